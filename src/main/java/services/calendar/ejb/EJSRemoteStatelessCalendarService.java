package services.calendar.ejb;

/**
 * This is the primary interface to the SessionBean's container for the EJB.
 * A remote client can invoke methods defined in the deployed bean and also
 * defined methods, which the container adds to the remote interface for the
 * managing the bean's life cycle.
 */
public class EJSRemoteStatelessCalendarService extends com.ibm.ejs.container.EJSWrapper implements CalendarService
{
  public EJSRemoteStatelessCalendarService() throws java.rmi.RemoteException
  {
  }
  /**
   * preInvoke and postInvoke both use method index 0, and postInvoke sits in finally, so it runs
   * even when the bean throws.
   */
  public String dayOfTheWeek(int year, int month, int day) throws java.rmi.RemoteException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

    String ___result = null;
    try
    {
      CalendarServiceBean beanRef = 
        (CalendarServiceBean)super.container.preInvoke(this, 0, s);
      ___result =  beanRef.dayOfTheWeek(year, month, day);
    } // try
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      // Any other throwable reaches the client as a RemoteException that keeps the original as its
      // cause.
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      super.container.postInvoke(this, 0, s);
    }
    return ___result;
  }
}
