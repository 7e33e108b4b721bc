// Stand-in for the application server's EJB container: the EJBMetaData of a stateless session
// bean's home.
package com.ibm.ejs.container;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

/**
 * Returns the home stub and interface classes it was built with; isSession and isStatelessSession
 * always answer true, whatever bean is deployed.
 */
public class SessionMetaData implements EJBMetaData, java.io.Serializable
{
  private final EJBHome home;
  private final Class<?> homeInterface;
  private final Class<?> remoteInterface;

  SessionMetaData(EJBHome home, Class<?> homeInterface, Class<?> remoteInterface)
  {
    this.home = home;
    this.homeInterface = homeInterface;
    this.remoteInterface = remoteInterface;
  }

  public EJBHome getEJBHome()
  {
    return home;
  }

  public Class getHomeInterfaceClass()
  {
    return homeInterface;
  }

  public Class getRemoteInterfaceClass()
  {
    return remoteInterface;
  }

  public Class getPrimaryKeyClass()
  {
    throw new EJBException("a session bean has no primary key");
  }

  public boolean isSession()
  {
    return true;
  }

  public boolean isStatelessSession()
  {
    return true;
  }
}
