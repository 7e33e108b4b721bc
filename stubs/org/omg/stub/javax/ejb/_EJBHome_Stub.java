// Stand-in for an application server's client runtime: the static RMI-IIOP stub of
// javax.ejb.EJBHome, which the ORB loads when a home is read as a plain EJBHome, as
// _CalendarService_Stub.getEJBHome() does. Each of its calls goes to the server.
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.ejb.EJBHome;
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
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJBHome_Stub extends Stub implements EJBHome {

    private static final String[] _type_ids = {"RMI:javax.ejb.EJBHome:0000000000000000"};

    @Override
    public String[] _ids() {
        return _type_ids;
    }

    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException {
        return (EJBMetaData) call("_get_EJBMetaData", out -> { }, in -> in.read_value(EJBMetaData.class), RuntimeException.class);
    }

    @Override
    public HomeHandle getHomeHandle() throws RemoteException {
        return (HomeHandle) call("_get_homeHandle", out -> { }, in -> in.read_abstract_interface(HomeHandle.class), RuntimeException.class);
    }

    @Override
    public void remove(Handle handle) throws RemoteException, RemoveException {
        call("remove__javax_ejb_Handle", out -> Util.writeAbstractObject(out, handle), in -> null, RemoveException.class);
    }

    @Override
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        call("remove__java_lang_Object", out -> Util.writeAny(out, primaryKey), in -> null, RemoveException.class);
    }

    /**
     * Sends one request and reads its reply. declared is the user exception that the call
     * declares, RuntimeException where it declares none; any other reaches the caller as an
     * UnexpectedException.
     */
    private <E extends Exception> Object call(String operation, Consumer<OutputStream> arguments,
            Function<InputStream, Object> result, Class<E> declared) throws RemoteException, E {
        InputStream in = null;
        try {
            OutputStream out = _request(operation, true);
            arguments.accept(out);
            in = (InputStream) _invoke(out);
            return result.apply(in);
        } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String id = in.read_string();
            if (declared == RemoveException.class && id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                throw declared.cast(in.read_value(declared));
            }
            throw new UnexpectedException(id);
        } catch (RemarshalException ex) {
            return call(operation, arguments, result, declared);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }
}
