/*
 * Runs every test twice through JUnit's Parameterized runner, once for each path name. The class
 * setup starts the server's ORB, deploys the calendar home once, keeps its IOR, and makes a second
 * ORB in the same process. Before each test, that IOR becomes a home stub on the ORB the path
 * picks. Each test then creates session objects through that home and checks weekday results, how
 * a bean's exception arrives, the way back to the home, handles, metadata, identity and removal.
 */
package services.calendar.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.time.DateTimeException;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;
import org.omg.CORBA.ORB;

import services.calendar.CalendarServer;

/**
 * Each job through the project's stubs, wrappers and the container stand-in: from a second ORB
 * (the stubs' remote path) and from the server's own ORB (their local path).
 */
@RunWith(Parameterized.class)
public class CalendarServiceTest
{
  /**
   * These are static because the deploy step runs once for the class, so both path runs share
   * them.
   */
  private static ORB serverOrb;
  private static ORB clientOrb;
  private static String homeIor;

  @Parameters(name = "{0}")
  public static List<String> paths()
  {
    // Each string is the run's name through "{0}" and also the value of path, which lookUpHome
    // compares.
    return List.of("remote", "local");
  }

  @Parameter
  public String path;
  private CalendarServiceHome home;

  @BeforeClass
  public static void deploy() throws Exception
  {
    serverOrb = CalendarServer.startOrb(new String[0]);
    homeIor = CalendarServer.deploy(serverOrb);
    clientOrb = ORB.init(new String[0], null);
  }

  @Before
  public void lookUpHome() throws Exception
  {
    // "local" reads the IOR on the server's own ORB, which allows local optimization, and any
    // other value uses the client ORB.
    ORB orb = path.equals("local") ? serverOrb : clientOrb;
    home = narrow(orb.string_to_object(homeIor), CalendarServiceHome.class);
    assertTrue(home instanceof _CalendarServiceHome_Stub);
    // This check makes sure the two runs really take different stub paths, not the same one twice.
    assertEquals(path.equals("local"), Util.isLocal((Stub)home));
  }

  @Test
  public void dayOfTheWeek() throws Exception
  {
    CalendarService calendar = home.create();
    assertTrue(calendar instanceof _CalendarService_Stub);
    assertEquals("Wednesday", calendar.dayOfTheWeek(2026, 12, 16));
    assertEquals("Saturday", calendar.dayOfTheWeek(2000, 1, 1));
  }

  @Test
  public void impossibleDateReachesTheClientWithTheBeansException() throws Exception
  {
    // Day 30 of month 2 does not exist, so LocalDate.of in the bean throws a DateTimeException
    // that reaches the client inside a RemoteException. The loop follows getCause until it finds
    // that exception or runs out of causes, so the check holds however deeply it is nested.
    RemoteException ex = assertThrows(RemoteException.class, () -> home.create().dayOfTheWeek(2026, 2, 30));
    Throwable cause = ex;
    while (cause != null && !(cause instanceof DateTimeException))
    {
      cause = cause.getCause();
    }
    // The message is the exception's text, so a failure shows what actually arrived.
    assertTrue(String.valueOf(ex), cause instanceof DateTimeException);
  }

  @Test
  public void objectLeadsBackToItsHome() throws Exception
  {
    EJBHome ejbHome = home.create().getEJBHome();
    assertTrue(ejbHome.getEJBMetaData().isStatelessSession());
    // getEJBHome yields a plain EJBHome stub, so it must be narrowed to CalendarServiceHome before
    // create can be called.
    CalendarServiceHome again = narrow(ejbHome, CalendarServiceHome.class);
    assertEquals("Wednesday", again.create().dayOfTheWeek(2026, 12, 16));
  }

  @Test
  public void handlesLeadBackToWorkingObjects() throws Exception
  {
    Handle handle = home.create().getHandle();
    // Both the original handle and a serialized copy are checked, because the copy's stub belongs
    // to no ORB until the handle connects it.
    for (Handle each : List.of(handle, readBack(handle)))
    {
      assertEquals("Wednesday", narrow(each.getEJBObject(), CalendarService.class).dayOfTheWeek(2026, 12, 16));
    }
    CalendarServiceHome again = narrow(home.getHomeHandle().getEJBHome(), CalendarServiceHome.class);
    assertEquals("Wednesday", again.create().dayOfTheWeek(2026, 12, 16));
  }

  @Test
  public void metaDataDescribesAStatelessSessionBean() throws Exception
  {
    EJBMetaData metaData = home.getEJBMetaData();
    assertSame(CalendarServiceHome.class, metaData.getHomeInterfaceClass());
    assertSame(CalendarService.class, metaData.getRemoteInterfaceClass());
    assertTrue(metaData.isSession());
    assertTrue(metaData.isStatelessSession());
    // A session bean has no primary key class, so this call must throw instead of returning null.
    assertThrows(EJBException.class, metaData::getPrimaryKeyClass);
    CalendarServiceHome again = narrow(metaData.getEJBHome(), CalendarServiceHome.class);
    assertEquals("Wednesday", again.create().dayOfTheWeek(2026, 12, 16));
  }

  @Test
  public void objectsOfOneHomeAreIdenticalAndHaveNoKey() throws Exception
  {
    CalendarService calendar = home.create();
    // Any two stateless objects of one home count as identical, and null gives false.
    assertTrue(calendar.isIdentical(home.create()));
    assertFalse(calendar.isIdentical(null));
    assertThrows(RemoteException.class, calendar::getPrimaryKey);
  }

  @Test
  public void removalEndsTheObjectAndRefusesAKey() throws Exception
  {
    CalendarService removed = home.create();
    removed.remove();
    // After remove the wrapper is no longer exported, so a later call fails with
    // NoSuchObjectException.
    assertThrows(NoSuchObjectException.class, () -> removed.dayOfTheWeek(2026, 12, 16));
    CalendarService removedByHandle = home.create();
    home.remove(removedByHandle.getHandle());
    assertThrows(NoSuchObjectException.class, () -> removedByHandle.dayOfTheWeek(2026, 12, 16));
    // Comparing getClass with assertSame requires exactly RemoveException, not a subclass.
    assertSame(RemoveException.class, assertThrows(RemoveException.class, () -> home.remove("key")).getClass());
  }

  private static <T> T narrow(Object object, Class<T> type)
  {
    // PortableRemoteObject.narrow returns Object, and type.cast gives the caller the typed
    // reference.
    return type.cast(PortableRemoteObject.narrow(object, type));
  }

  /** Writes an object with Java serialization and reads it back, as a client storing it would. */
  private static <T> T readBack(T object) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes))
    {
      out.writeObject(object);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
    {
      @SuppressWarnings("unchecked")
      T back = (T)in.readObject();
      return back;
    }
  }
}
