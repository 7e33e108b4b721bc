package services.calendar.ejb;

/**
 * This is the Home for a session EJB as dictated by the EJB
 * component model.  All access to the container to create
 * the EJB occurs through the Home.
 */

public interface CalendarServiceHome
        extends javax.ejb.EJBHome
{
   /**
    * Hands back a remote reference; a failure to create surfaces as CreateException.
    */
   public CalendarService create()
      throws javax.ejb.CreateException, java.rmi.RemoteException;

}
