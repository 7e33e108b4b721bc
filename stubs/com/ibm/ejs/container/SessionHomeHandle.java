// Stand-in for the application server's EJB container: the HomeHandle of a deployed home.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.HomeHandle;
import javax.rmi.PortableRemoteObject;

public class SessionHomeHandle implements HomeHandle
{
  private final EJBHome home;

  SessionHomeHandle(EJBHome home)
  {
    this.home = home;
  }

  public EJBHome getEJBHome() throws RemoteException
  {
    return (EJBHome)PortableRemoteObject.narrow(SessionHandle.connected(home), EJBHome.class);
  }
}
