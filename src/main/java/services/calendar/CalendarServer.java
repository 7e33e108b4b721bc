package services.calendar;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

import com.ibm.ejs.container.EJSContainer;

import services.calendar.ejb.CalendarService;
import services.calendar.ejb.CalendarServiceBean;
import services.calendar.ejb.CalendarServiceHome;
import services.calendar.ejb.EJSRemoteStatelessCalendarServiceHome;
import services.calendar.ejb.EJSStatelessCalendarServiceHomeBean;

/**
 * Does an application server's part, which no host here plays: starts the ORB, deploys
 * CalendarService in the container stand-in, writes its home's IOR into the file named by the
 * first argument and serves until stopped.
 */
public class CalendarServer
{
  public static void main(String[] args) throws Exception
  {
    ORB orb = startOrb(args);
    Files.writeString(Path.of(args[0]), deploy(orb));
    System.out.println("CalendarServiceHome exported; its IOR is in " + args[0]);
    orb.run();
  }

  /**
   * An ORB that loads the project's static stubs, puts localhost in its IORs and lets a stub made
   * in it call its own objects directly.
   */
  public static ORB startOrb(String[] args) throws Exception
  {
    System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
    Properties properties = new Properties();
    properties.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
    properties.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
    ORB orb = ORB.init(args, properties);
    POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
    return orb;
  }

  /** Deploys CalendarService in a container on the ORB and returns the IOR of its home. */
  public static String deploy(ORB orb) throws java.rmi.RemoteException
  {
    EJSRemoteStatelessCalendarServiceHome home = new EJSRemoteStatelessCalendarServiceHome();
    new EJSContainer(orb).deploy(home, new EJSStatelessCalendarServiceHomeBean(),
        CalendarServiceHome.class, CalendarService.class, CalendarServiceBean.class);
    return orb.object_to_string((org.omg.CORBA.Object)PortableRemoteObject.toStub(home));
  }
}
