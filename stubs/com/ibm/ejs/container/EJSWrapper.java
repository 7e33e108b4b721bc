// Stand-in for the application server's EJB container: the base of the deployed wrappers, which
// answers the EJBObject calls of a stateless session object itself.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Util;

public class EJSWrapper implements java.rmi.Remote
{
  protected EJSContainer container;
  Object bean;
  EJSHome home;

  public EJBHome getEJBHome()
  {
    return (EJBHome)home.wrapper;
  }

  public Handle getHandle() throws RemoteException
  {
    return new SessionHandle((EJBObject)PortableRemoteObject.toStub(this));
  }

  public Object getPrimaryKey() throws RemoteException
  {
    throw new RemoteException("a session object has no primary key");
  }

  /** Stateless session objects of one home are identical. */
  public boolean isIdentical(EJBObject other) throws RemoteException
  {
    return other != null
        && home.stub().equals(PortableRemoteObject.toStub(other.getEJBHome()));
  }

  /** The object is no longer exported; its bean needs no other care, as it holds no state. */
  public void remove() throws RemoteException
  {
    Util.unexportObject(this);
  }
}
