/*
 * Keeps one shared connection from the application to DreamAnalyzerService. bind() asks for the
 * connection, and onServiceConnected later stores the service from its binder. The start, stop and
 * stopForeground calls pass through only while that reference is set. Before the connection
 * arrives, or after unbind or a disconnect, those calls do nothing at all.
 */
package catcher.dream.org.dreamcatcher.analyzer.client;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import catcher.dream.org.dreamcatcher.analyzer.service.DreamAnalyzerService;
import catcher.dream.org.dreamcatcher.analyzer.service.binder.DreamAnalyzerServiceBinder;
import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DreamAnalyzerClient implements ServiceConnection {

    private final Application application;
    private final Intent intent;

    private DreamAnalyzerService service;

    @Inject
    public DreamAnalyzerClient(DreamCatcherApplication application) {
        this.application = application;
        // The same Intent is used for every bind, so each bind targets the same service class.
        intent = new Intent(application, DreamAnalyzerService.class);
    }

    public void bind(){
        // BIND_AUTO_CREATE creates the service if it is not running. The service reference appears
        // only once the callback runs, not when this returns.
        application.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    public void unbind(){
        // Android throws if this connection is not currently bound, so unbind should only follow a
        // bind.
        application.unbindService(this);
        // onServiceDisconnected does not run on unbind, so the service is forgotten here.
        service = null;
    }

    public void startDreamAnalyzer(){
        if(isBounded()) {
            service.startDreamAnalyzer();
        }
    }

    public void stopDreamAnalyzer(){
        if(isBounded()) {
            service.stopDreamAnalyzer();
        }
    }

    public void stopForeground(){
        if(isBounded()) {
            // Passing true also removes the service's foreground notification.
            service.stopForeground(true);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // This assumes the service's onBind returns a DreamAnalyzerServiceBinder, otherwise the
        // cast throws.
        DreamAnalyzerServiceBinder binder = (DreamAnalyzerServiceBinder) service;
        this.service = binder.getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    public boolean isBounded(){
        return service != null;
    }
}
