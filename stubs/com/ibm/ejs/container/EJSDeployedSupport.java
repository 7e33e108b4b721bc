// Stand-in for the application server's EJB container: what a wrapper tells it about one call.
package com.ibm.ejs.container;

/**
 * Carries the outcome of one call from a wrapper to the container. This container has no
 * transactions to roll back, so an exception needs no recording beyond what the client is sent.
 */
public class EJSDeployedSupport
{
  /**
   * A RemoteException from the bean reaches the client as it is; for any other throwable this
   * returns, and the wrapper sends the client a RemoteException that keeps it as its cause.
   */
  public void setUncheckedException(Throwable ex) throws java.rmi.RemoteException
  {
    if (ex instanceof java.rmi.RemoteException)
    {
      throw (java.rmi.RemoteException)ex;
    }
  }

  /** A declared exception is rethrown by the wrapper itself. */
  public void setCheckedException(Exception ex)
  {
  }
}
