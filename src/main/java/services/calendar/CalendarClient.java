package services.calendar;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

import services.calendar.ejb.CalendarServiceHome;

/**
 * Calls CalendarService as a remote client does. Arguments: the file holding the home's IOR, then
 * year, month and day; prints that date's weekday.
 */
public class CalendarClient
{
  public static void main(String[] args) throws Exception
  {
    System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
    ORB orb = ORB.init(new String[0], null);
    try
    {
      CalendarServiceHome home = (CalendarServiceHome)PortableRemoteObject.narrow(
          orb.string_to_object(Files.readString(Path.of(args[0]))), CalendarServiceHome.class);
      System.out.println(home.create().dayOfTheWeek(
          Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])));
    }
    finally
    {
      orb.destroy();
    }
  }
}
