/*
 * Gives remote clients the home operations of the stateless calendar bean by forwarding each call
 * to an EJSStatelessCalendarServiceHomeBean that the container hands back from preInvoke. Each
 * method follows one pattern: make a fresh EJSDeployedSupport, call preInvoke with that method's
 * fixed index, call the matching bean method, record any exception on the support object, and call
 * postInvoke with the same index and support object in a finally block. Clients obtain a
 * CalendarService reference through create.
 */
package services.calendar.ejb;

/**
 * This is the primary interface to the SessionBean's container
 * to create the EJB reference.
 */

public class EJSRemoteStatelessCalendarServiceHome extends com.ibm.ejs.container.EJSWrapper implements CalendarServiceHome
{
  public EJSRemoteStatelessCalendarServiceHome() throws java.rmi.RemoteException
  {
  }
  public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
  {
    // Made anew for each call and passed to both preInvoke and postInvoke, so the container sees
    // the exception recorded for this invocation only.
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

    javax.ejb.EJBMetaData ___result = null;
    try
    {
      // Index 0 names getEJBMetaData to the container; postInvoke below must get the same number.
      EJSStatelessCalendarServiceHomeBean beanRef = 
        (EJSStatelessCalendarServiceHomeBean)super.container.preInvoke(this, 0, s);
      ___result =  beanRef.getEJBMetaData();
    } // try
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      // Unchecked failures are recorded, then wrapped in a RemoteException that keeps the original
      // as its cause, because that is the only exception this method declares.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      // Runs after success or failure, so every preInvoke here is paired with a postInvoke for
      // index 0.
      super.container.postInvoke(this, 0, s);
    }
    return ___result;
  }
  public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

    javax.ejb.HomeHandle ___result = null;
    try
    {
      // getHomeHandle uses index 1, in both preInvoke and postInvoke.
      EJSStatelessCalendarServiceHomeBean beanRef = 
        (EJSStatelessCalendarServiceHomeBean)super.container.preInvoke(this, 1, s);
      ___result =  beanRef.getHomeHandle();
    } // try
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      super.container.postInvoke(this, 1, s);
    }
    return ___result;
  }
  public CalendarService create()
    throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

    CalendarService ___result = null;
    try
    {
      // create uses index 2.
      EJSStatelessCalendarServiceHomeBean beanRef = 
        (EJSStatelessCalendarServiceHomeBean)super.container.preInvoke(this, 2, s);
      ___result =  beanRef.create();
    } // try
    catch (javax.ejb.CreateException ex)
    {
      // CreateException is declared by the home interface, so it is recorded as checked and
      // rethrown unchanged instead of being wrapped.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      super.container.postInvoke(this, 2, s);
    }
    return ___result;
  }
  public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

    try
    {
      // The two remove overloads get separate indices, 3 here and 4 below, so the container can
      // tell them apart.
      EJSStatelessCalendarServiceHomeBean beanRef = 
        (EJSStatelessCalendarServiceHomeBean)super.container.preInvoke(this, 3, s);
      beanRef.remove(primaryKey);
    } // try
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (javax.ejb.RemoveException ex)
    {
      // RemoveException is declared, so it reaches the client as is, recorded as checked.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      super.container.postInvoke(this, 3, s);
    }
  }
  public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

    try
    {
      EJSStatelessCalendarServiceHomeBean beanRef = 
        (EJSStatelessCalendarServiceHomeBean)super.container.preInvoke(this, 4, s);
      beanRef.remove(handle);
    } // try
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (javax.ejb.RemoveException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      // Any other failure from remove by handle becomes a RemoteException carrying the original
      // cause.
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      super.container.postInvoke(this, 4, s);
    }
  }
}
