// Stand-in for the application server's EJB container: the base of a deployed home bean, which
// creates session objects and answers the EJBHome calls.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

public class EJSHome
{
  EJSWrapper wrapper;
  Class<?> homeInterface;
  Class<?> remoteInterface;
  Class<?> beanClass;

  /** Joins a new session object's wrapper to the container, with a new bean behind it. */
  protected EJSWrapper createWrapper(EJSWrapper objectWrapper) throws RemoteException
  {
    Object bean;
    try
    {
      bean = beanClass.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException ex)
    {
      throw new RemoteException("cannot make a " + beanClass.getName(), ex);
    }
    return wrapper.container.activate(objectWrapper, bean, this);
  }

  public EJBMetaData getEJBMetaData() throws RemoteException
  {
    return new SessionMetaData(stub(), homeInterface, remoteInterface);
  }

  public HomeHandle getHomeHandle() throws RemoteException
  {
    return new SessionHomeHandle(stub());
  }

  public void remove(Object primaryKey) throws RemoveException
  {
    throw new RemoveException("a session bean has no primary key");
  }

  public void remove(Handle handle) throws RemoteException, RemoveException
  {
    handle.getEJBObject().remove();
  }

  EJBHome stub() throws RemoteException
  {
    return (EJBHome)PortableRemoteObject.toStub(wrapper);
  }
}
