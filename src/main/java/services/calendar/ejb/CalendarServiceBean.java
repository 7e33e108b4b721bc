package services.calendar.ejb;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * The stateless session bean behind CalendarService. The container hands each call that reaches
 * EJSRemoteStatelessCalendarService to an instance of this class.
 */
public class CalendarServiceBean implements javax.ejb.SessionBean
{
  /**
   * Names the weekday of a date in English, with month 1 to 12. A date that does not exist is
   * refused with a DateTimeException, never rolled over to another date.
   */
  public String dayOfTheWeek(int year, int month, int day)
  {
    return LocalDate.of(year, month, day).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
  }

  public void setSessionContext(javax.ejb.SessionContext context)
  {
  }

  public void ejbRemove()
  {
  }

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }
}
