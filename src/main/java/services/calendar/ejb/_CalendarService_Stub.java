/*
 * Client-side RMI-IIOP proxy for CalendarService that either sends each call to a remote object
 * or, when the ORB reports the target as in-process, calls the servant directly. Remote calls
 * share one pattern: open a request by operation name, write the arguments, invoke, read the typed
 * reply, and release the reply stream in finally. Application errors arrive as a repository id
 * read from the reply, and CORBA system exceptions are mapped to RemoteException by Util. Local
 * calls wrap the servant call in _servant_preinvoke and _servant_postinvoke and pass objects that
 * cross between caller and servant through Util.copyObject. The static Class fields are lazy
 * caches shared by all instances.
 */
package services.calendar.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extending javax.rmi.CORBA.Stub gives the methods below _request, _invoke, _orb and the servant
 * hooks through the delegate the ORB installs.
 */
public class _CalendarService_Stub extends Stub implements CalendarService
{
    /**
     * Repository ids reported by _ids: the CalendarService interface first, then its EJBObject
     * super-interface.
     */
    private static final String[] _type_ids;
    /**
     * Class caches, each filled on first use by the conditional expressions below and then reused.
     */
    static Class ejbHomeClass;
    static Class calendarServiceClass;
    static Class handleClass;
    static Class removeExceptionClass;
    static Class stringClass;
    
    /**
     * Returns the shared static array, so every instance reports the same ids.
     */
    public String[] _ids() {
        return _CalendarService_Stub._type_ids;
    }
    
    @Override
    public EJBHome getEJBHome() throws RemoteException {
        // Util.isLocal is false when the target lives in another ORB or process; then the call is
        // marshalled, otherwise control falls through to the local-servant path after this block.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    final OutputStream out = this._request("_get_EJBHome", true);
                    in = this._invoke(out);
                    // The home comes back as a CORBA object reference, so read_Object narrows it
                    // to the EJBHome class.
                    return (EJBHome)in.read_Object((_CalendarService_Stub.ejbHomeClass == null) ? (_CalendarService_Stub.ejbHomeClass = classForName("javax.ejb.EJBHome")) : _CalendarService_Stub.ejbHomeClass);
                }
                catch (ApplicationException ae) {
                    in = ae.getInputStream();
                    // This getter declares no application exceptions, so any id that arrives is
                    // reported as UnexpectedException carrying that id.
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException re) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward; calling the method again builds a fresh request.
                    return this.getEJBHome();
                }
                finally {
                    // Releases the reply stream on every exit, including the retry and exception
                    // paths.
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                // Converts CORBA system exceptions raised by _request or _invoke into the matching
                // RemoteException.
                throw Util.mapSystemException(sysEx);
            }
        }
        // Binds the call to the local servant and checks it against the CalendarService class,
        // which is looked up once and cached.
        final ServantObject so = this._servant_preinvoke("_get_EJBHome", (_CalendarService_Stub.calendarServiceClass == null) ? (_CalendarService_Stub.calendarServiceClass = classForName("services.calendar.ejb.CalendarService")) : _CalendarService_Stub.calendarServiceClass);
        // A null servant object means the local call cannot go ahead, so the method starts over
        // and Util.isLocal is asked again.
        if (so == null) {
            return this.getEJBHome();
        }
        try {
            final EJBHome ejbHome = ((CalendarService)so.servant).getEJBHome();
            // The home is copied through the ORB so the caller gets the same by-value result a
            // remote call would give.
            return (EJBHome)Util.copyObject(ejbHome, this._orb());
        }
        catch (Throwable ex) {
            // The exception is copied for the same reason, then Util.wrapException turns the copy
            // into an exception this method can throw.
            final Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            throw Util.wrapException(exCopy);
        }
        finally {
            // Pairs with the preinvoke call and runs even when the servant throws.
            this._servant_postinvoke(so);
        }
    }
    
    @Override
    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    final OutputStream out = this._request("_get_handle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                    // Handle is an abstract interface, so it may arrive as an object reference or
                    // a value; read_abstract_interface needs the CORBA_2_3 stream, hence the casts
                    // on in.
                    return (Handle)in.read_abstract_interface((_CalendarService_Stub.handleClass == null) ? (_CalendarService_Stub.handleClass = classForName("javax.ejb.Handle")) : _CalendarService_Stub.handleClass);
                }
                catch (ApplicationException ae) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException re) {
                    return this.getHandle();
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        }
        final ServantObject so = this._servant_preinvoke("_get_handle", (_CalendarService_Stub.calendarServiceClass == null) ? (_CalendarService_Stub.calendarServiceClass = classForName("services.calendar.ejb.CalendarService")) : _CalendarService_Stub.calendarServiceClass);
        if (so == null) {
            return this.getHandle();
        }
        try {
            final Handle handle = ((CalendarService)so.servant).getHandle();
            return (Handle)Util.copyObject(handle, this._orb());
        }
        catch (Throwable ex) {
            final Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            throw Util.wrapException(exCopy);
        }
        finally {
            this._servant_postinvoke(so);
        }
    }
    
    @Override
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    final OutputStream out = this._request("_get_primaryKey", true);
                    in = this._invoke(out);
                    // The primary key has no fixed type, so it travels as a CORBA any and
                    // Util.readAny unpacks it.
                    return Util.readAny(in);
                }
                catch (ApplicationException ae) {
                    in = ae.getInputStream();
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException re) {
                    return this.getPrimaryKey();
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        }
        final ServantObject so = this._servant_preinvoke("_get_primaryKey", (_CalendarService_Stub.calendarServiceClass == null) ? (_CalendarService_Stub.calendarServiceClass = classForName("services.calendar.ejb.CalendarService")) : _CalendarService_Stub.calendarServiceClass);
        if (so == null) {
            return this.getPrimaryKey();
        }
        try {
            final Object primaryKey = ((CalendarService)so.servant).getPrimaryKey();
            return Util.copyObject(primaryKey, this._orb());
        }
        catch (Throwable ex) {
            final Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            throw Util.wrapException(exCopy);
        }
        finally {
            this._servant_postinvoke(so);
        }
    }
    
    @Override
    public boolean isIdentical(final EJBObject remoteObject) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    final OutputStream out = this._request("isIdentical", true);
                    // The argument is written as a remote reference before invoking; a retry
                    // writes it again in the new request.
                    Util.writeRemoteObject(out, remoteObject);
                    in = this._invoke(out);
                    return in.read_boolean();
                }
                catch (ApplicationException ae) {
                    in = ae.getInputStream();
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException re) {
                    return this.isIdentical(remoteObject);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        }
        final ServantObject so = this._servant_preinvoke("isIdentical", (_CalendarService_Stub.calendarServiceClass == null) ? (_CalendarService_Stub.calendarServiceClass = classForName("services.calendar.ejb.CalendarService")) : _CalendarService_Stub.calendarServiceClass);
        if (so == null) {
            return this.isIdentical(remoteObject);
        }
        try {
            // Only the argument is copied here, so the servant works on its own copy rather than
            // the caller's object; the boolean result needs no copy.
            final EJBObject remoteObjectCopy = (EJBObject)Util.copyObject(remoteObject, this._orb());
            return ((CalendarService)so.servant).isIdentical(remoteObjectCopy);
        }
        catch (Throwable ex) {
            final Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            throw Util.wrapException(exCopy);
        }
        finally {
            this._servant_postinvoke(so);
        }
    }
    
    @Override
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    final OutputStream out = this._request("remove", true);
                    // remove has no result, so the reply from _invoke is not kept and in stays
                    // null unless an exception reply arrives.
                    this._invoke(out);
                    return;
                }
                catch (ApplicationException ae) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                    final String _id = in.read_string();
                    // The one exception remove declares: on this id the reply body is read as a
                    // RemoveException value and rethrown as is, while any other id becomes
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)in.read_value((_CalendarService_Stub.removeExceptionClass == null) ? (_CalendarService_Stub.removeExceptionClass = classForName("javax.ejb.RemoveException")) : _CalendarService_Stub.removeExceptionClass);
                    }
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException re) {
                    this.remove();
                    return;
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        }
        final ServantObject so = this._servant_preinvoke("remove", (_CalendarService_Stub.calendarServiceClass == null) ? (_CalendarService_Stub.calendarServiceClass = classForName("services.calendar.ejb.CalendarService")) : _CalendarService_Stub.calendarServiceClass);
        if (so == null) {
            // As in the other methods, a null servant object restarts the call; the return keeps
            // the local path below from running as well.
            this.remove();
            return;
        }
        try {
            ((CalendarService)so.servant).remove();
        }
        catch (Throwable ex) {
            final Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            // A declared RemoveException passes through unwrapped, matching the remote path;
            // everything else goes through wrapException.
            if (exCopy instanceof RemoveException) {
                throw (RemoveException)exCopy;
            }
            throw Util.wrapException(exCopy);
        }
        finally {
            this._servant_postinvoke(so);
        }
    }
    
    @Override
    public String dayOfTheWeek(final int year, final int month, final int day) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    final OutputStream out = this._request("dayOfTheWeek", true);
                    // Each int is written as an IDL long, 32 bits, in parameter order year, month,
                    // day.
                    out.write_long(year);
                    out.write_long(month);
                    out.write_long(day);
                    in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                    // The String result is sent as a value type, so it is read with read_value
                    // against the cached String class.
                    return (String)in.read_value((_CalendarService_Stub.stringClass == null) ? (_CalendarService_Stub.stringClass = classForName("java.lang.String")) : _CalendarService_Stub.stringClass);
                }
                catch (ApplicationException ae) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException re) {
                    return this.dayOfTheWeek(year, month, day);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        }
        final ServantObject so = this._servant_preinvoke("dayOfTheWeek", (_CalendarService_Stub.calendarServiceClass == null) ? (_CalendarService_Stub.calendarServiceClass = classForName("services.calendar.ejb.CalendarService")) : _CalendarService_Stub.calendarServiceClass);
        if (so == null) {
            return this.dayOfTheWeek(year, month, day);
        }
        try {
            // The String result is returned without a copy; only a thrown exception is copied on
            // this path.
            return ((CalendarService)so.servant).dayOfTheWeek(year, month, day);
        }
        catch (Throwable ex) {
            final Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            throw Util.wrapException(exCopy);
        }
        finally {
            this._servant_postinvoke(so);
        }
    }
    
    /**
     * Resolves the cache entries; a missing class becomes NoClassDefFoundError, an Error, so
     * callers need no checked handling.
     */
    private static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        // Set once when the class loads, before any instance can call _ids.
        _type_ids = new String[] { "RMI:services.calendar.ejb.CalendarService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    }
}
