// Stand-in for the application server's EJB container: it holds deployed homes, hands each call
// of a wrapper the bean behind it, and exports wrappers to the ORB. No pooling, transactions or
// security.
package com.ibm.ejs.container;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;

public class EJSContainer
{
  private final ORB orb;

  public EJSContainer(ORB orb)
  {
    this.orb = orb;
  }

  /**
   * Deploys a home: joins the home bean and its wrapper to this container and exports the
   * wrapper. Each object that the home creates gets a new instance of beanClass.
   */
  public void deploy(EJSWrapper homeWrapper, EJSHome homeBean, Class<?> homeInterface,
      Class<?> remoteInterface, Class<?> beanClass)
  {
    homeBean.wrapper = homeWrapper;
    homeBean.homeInterface = homeInterface;
    homeBean.remoteInterface = remoteInterface;
    homeBean.beanClass = beanClass;
    activate(homeWrapper, homeBean, homeBean);
  }

  /**
   * Joins a wrapper to this container, the bean behind it and its home, and exports it through
   * the ORB's reflective Tie, since the project has no generated Tie classes.
   */
  EJSWrapper activate(EJSWrapper wrapper, Object bean, EJSHome home)
  {
    wrapper.container = this;
    wrapper.bean = bean;
    wrapper.home = home;
    Tie tie = ((com.sun.corba.ee.spi.orb.ORB)orb).getPresentationManager().getTie();
    tie.setTarget(wrapper);
    Util.registerTarget(tie, wrapper);
    tie.orb(orb);
    return wrapper;
  }

  public Object preInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s)
      throws java.rmi.RemoteException
  {
    return wrapper.bean;
  }

  /** Nothing is held for a call, so there is nothing to release when it ends. */
  public void postInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s)
      throws java.rmi.RemoteException
  {
  }
}
