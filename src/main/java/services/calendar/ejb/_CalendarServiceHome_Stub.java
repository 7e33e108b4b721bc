/*
 * Client-side proxy for the calendar service home interface that sends each home operation either
 * over IIOP or straight to a servant in the same ORB. Every method first asks Util.isLocal which
 * path to take. The remote path names the operation, marshals its arguments, invokes it, reads the
 * reply and maps user exceptions by repository id. The local path gets the servant from
 * _servant_preinvoke, passes arguments, results and exceptions through Util.copyObject to keep
 * call-by-value semantics, and pairs each preinvoke with _servant_postinvoke. Class objects needed
 * for unmarshalling and servant lookup are loaded once on demand into static fields through
 * classForName.
 */
package services.calendar.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _CalendarServiceHome_Stub extends Stub implements services.calendar.ejb.CalendarServiceHome {

    /**
     * Repository ids that _ids reports to the ORB as the interfaces this reference supports, the
     * calendar home first and then EJBHome.
     */
    private static final String[] _type_ids = {"RMI:services.calendar.ejb.CalendarServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

    @Override
    public String[] _ids() {
        // Returns the same static array on every call.
        return _type_ids;
    }

    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException {
        // True when the target servant lives in this ORB's process, which selects the in-process
        // branch below instead of a network request.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // A read-only EJBHome property travels as an attribute read, hence the "_get_"
                    // operation name; true asks the ORB to expect a reply.
                    OutputStream out = super._request("_get_EJBMetaData", true);
                    in = (InputStream) this._invoke(out);
                    // The metadata arrives as a value type; its Class is looked up on the first
                    // call and kept in ejbMetaDataClass for later calls.
                    return (EJBMetaData) in.read_value((ejbMetaDataClass == null ? ejbMetaDataClass = classForName("javax.ejb.EJBMetaData") : ejbMetaDataClass));
                } catch (ApplicationException __ex) {
                    in = (InputStream) __ex.getInputStream();
                    // This operation declares no application exceptions, so any user exception id
                    // read here becomes an UnexpectedException carrying that id.
                    String __id = in.read_string();
                    throw new UnexpectedException(__id);
                } catch (RemarshalException __rm) {
                    // The ORB asks for the request to be sent again, so the method calls itself
                    // and returns the retried result.
                    return getEJBMetaData();
                } finally {
                    // Runs on every exit; in stays null if no reply stream was obtained, for
                    // example when invoke failed with a system exception.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are translated into RemoteException subclasses, matching
                // the declared throws clause.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Returns null when the servant cannot be used in-process; homeClass tells the ORB
            // which interface the servant must implement.
            ServantObject so = _servant_preinvoke("_get_EJBMetaData", (homeClass == null ? homeClass = classForName("services.calendar.ejb.CalendarServiceHome") : homeClass));
            if (so == null) {
                // With no local servant the call starts over, and isLocal is checked again on the
                // way in.
                return getEJBMetaData();
            }
            try {
                EJBMetaData result = ((services.calendar.ejb.CalendarServiceHome) so.servant).getEJBMetaData();
                // The caller gets a copy of the result, as it would after marshalling, not the
                // servant's own object.
                return (EJBMetaData) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                // The exception is copied for the same reason as results, then wrapped into the
                // RemoteException form expected by callers.
                Throwable exCopy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Must follow every successful preinvoke, including when the servant throws.
                _servant_postinvoke(so);
            }
        }
    }

    @Override
    public HomeHandle getHomeHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = super._request("_get_homeHandle", true);
                    in = (InputStream) this._invoke(out);
                    // A HomeHandle is an abstract interface, so the reply may carry either an
                    // object reference or a value; read_abstract_interface accepts both.
                    return (HomeHandle) in.read_abstract_interface((homeHandleClass == null ? homeHandleClass = classForName("javax.ejb.HomeHandle") : homeHandleClass));
                } catch (ApplicationException __ex) {
                    in = (InputStream) __ex.getInputStream();
                    String __id = in.read_string();
                    throw new UnexpectedException(__id);
                } catch (RemarshalException __rm) {
                    // Retry on a remarshal request, returning whatever the repeated call yields.
                    return getHomeHandle();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Same servant lookup as the other operations, keyed by the attribute-read operation
            // name.
            ServantObject so = _servant_preinvoke("_get_homeHandle", (homeClass == null ? homeClass = classForName("services.calendar.ejb.CalendarServiceHome") : homeClass));
            if (so == null) {
                return getHomeHandle();
            }
            try {
                HomeHandle result = ((services.calendar.ejb.CalendarServiceHome) so.servant).getHomeHandle();
                // Copied so the caller holds its own instance of the handle.
                return (HomeHandle) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable exCopy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    @Override
    public void remove(Object obj0) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The two remove overloads are told apart on the wire by appending the mangled
                    // parameter type to the operation name.
                    OutputStream out = super._request("remove__java_lang_Object", true);
                    // A parameter typed Object is marshalled as a CORBA any so its runtime type
                    // travels with it.
                    javax.rmi.CORBA.Util.writeAny(out, obj0);
                    _invoke(out);
                } catch (ApplicationException __ex) {
                    in = (InputStream) __ex.getInputStream();
                    String _id = in.read_string();
                    // Only the repository id of RemoveException is recognised; a match reads the
                    // exception value and rethrows it as the declared checked exception.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) in.read_value((removeExceptionClass == null ? removeExceptionClass = classForName("javax.ejb.RemoveException") : removeExceptionClass));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException __rm) {
                    // The method returns nothing, so the retry simply runs again and control then
                    // leaves through the finally block.
                    remove(obj0);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("remove__java_lang_Object", (homeClass == null ? homeClass = classForName("services.calendar.ejb.CalendarServiceHome") : homeClass));
            if (so == null) {
                // The explicit return stops execution from falling into the servant branch with a
                // null servant.
                remove(obj0);
                return;
            }
            try {
                // The argument is copied before the servant sees it, so the servant cannot change
                // the caller's object.
                Object objCopy = Util.copyObject(obj0, _orb());
                ((services.calendar.ejb.CalendarServiceHome) so.servant).remove(objCopy);
            } catch (Throwable _ex) {
                Throwable exCopy = (Throwable) Util.copyObject(_ex, _orb());
                // The declared RemoveException is rethrown unchanged; anything else goes through
                // wrapException.
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    @Override
    public void remove(Handle obj0) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = super._request("remove__javax_ejb_Handle", true);
                    // A Handle is an abstract interface and is written with writeAbstractObject,
                    // which sends it as a reference or a value as appropriate.
                    Util.writeAbstractObject(out, obj0);
                    _invoke(out);
                } catch (ApplicationException __ex) {
                    in = (InputStream) __ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) in.read_value((removeExceptionClass == null ? removeExceptionClass = classForName("javax.ejb.RemoveException") : removeExceptionClass));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException __rm) {
                    remove(obj0);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", (homeClass == null ? homeClass = classForName("services.calendar.ejb.CalendarServiceHome") : homeClass));
            if (so == null) {
                remove(obj0);
                return;
            }
            try {
                // The handle argument is copied so the servant works on its own instance.
                Handle obj0Copy = (Handle) Util.copyObject(obj0, _orb());
                ((services.calendar.ejb.CalendarServiceHome) so.servant).remove(obj0Copy);
            } catch (Throwable _ex) {
                Throwable exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    @Override
    public services.calendar.ejb.CalendarService create() throws CreateException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = super._request("create", true);
                    in = (InputStream) this._invoke(out);
                    // read_Object with the CalendarService class gives back a reference already
                    // narrowed to that remote interface.
                    return (services.calendar.ejb.CalendarService) in.read_Object((calendarServiceClass == null ? calendarServiceClass = classForName("services.calendar.ejb.CalendarService") : calendarServiceClass));
                } catch (ApplicationException __ex) {
                    in = (InputStream) __ex.getInputStream();
                    String _id = in.read_string();
                    // CreateException is the one user exception declared for create; any other id
                    // becomes UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException) in.read_value((createExceptionClass == null ? createExceptionClass = classForName("javax.ejb.CreateException") : createExceptionClass));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException __rm) {
                    return create();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("create", (homeClass == null ? homeClass = classForName("services.calendar.ejb.CalendarServiceHome") : homeClass));
            if (so == null) {
                return create();
            }
            try {
                services.calendar.ejb.CalendarService result = ((services.calendar.ejb.CalendarServiceHome) so.servant).create();
                // The new bean reference is copied through the ORB as it would be after a real
                // marshalling round trip.
                return (services.calendar.ejb.CalendarService) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable exCopy = (Throwable) Util.copyObject(_ex, _orb());
                // The declared CreateException passes through unchanged; other throwables are
                // wrapped.
                if (exCopy instanceof CreateException) {
                    throw (CreateException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    // Loads a class by name, turning a missing class into a linkage error.
    private static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Converted to an Error so callers need not declare the checked
            // ClassNotFoundException; the original message is kept.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Each of these fields stays null until the first method that needs it fills it through
     * classForName.
     */
    private static java.lang.Class ejbMetaDataClass;
    /**
     * Used by every local-path preinvoke as the interface the servant must implement.
     */
    private static java.lang.Class homeClass;
    private static java.lang.Class homeHandleClass;
    private static java.lang.Class removeExceptionClass;
    private static java.lang.Class calendarServiceClass;
    private static java.lang.Class createExceptionClass;
}
