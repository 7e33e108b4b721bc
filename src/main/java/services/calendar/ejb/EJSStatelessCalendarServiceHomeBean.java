package services.calendar.ejb;

/**
 * The deployed home bean behind EJSRemoteStatelessCalendarServiceHome. The EJBHome calls are
 * answered by its EJSHome base.
 */
public class EJSStatelessCalendarServiceHomeBean extends com.ibm.ejs.container.EJSHome
{
  /**
   * Hands back a new CalendarService object, joined to the container with a CalendarServiceBean
   * behind it.
   */
  public CalendarService create() throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    return (CalendarService)super.createWrapper(new EJSRemoteStatelessCalendarService());
  }
}
