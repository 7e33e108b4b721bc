package services.calendar.ejb;

/**
 * An object implementing this interface is required for remote
 * access to a session EJB as dictated by the EJB
 * component model.  All business methods appear here.
 */

public interface CalendarService
        extends javax.ejb.EJBObject
{
      /**
       * Declares RemoteException, as every business method on an EJBObject remote interface must.
       */
      public String dayOfTheWeek(int year, int month, int day) throws java.rmi.RemoteException;
}
