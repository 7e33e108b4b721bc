// Stand-in for the application server's EJB container: the Handle of a session object.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Stub;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

public class SessionHandle implements Handle
{
  private static ORB clientOrb;
  private final EJBObject object;

  SessionHandle(EJBObject object)
  {
    this.object = object;
  }

  public EJBObject getEJBObject() throws RemoteException
  {
    return (EJBObject)PortableRemoteObject.narrow(connected(object), EJBObject.class);
  }

  /**
   * A stub read back by Java serialization belongs to no ORB yet: it is connected to this
   * process's client ORB, as a client runtime does. One read from an ORB stream is left as it is.
   */
  static synchronized Object connected(Object stub) throws RemoteException
  {
    try
    {
      ((Stub)stub)._get_delegate();
    }
    catch (BAD_OPERATION notConnected)
    {
      if (clientOrb == null)
      {
        clientOrb = ORB.init(new String[0], null);
      }
      ((Stub)stub).connect(clientOrb);
    }
    return stub;
  }
}
