package catcher.dream.org.dreamcatcher.analyzer.service.binder;

import android.os.Binder;

import catcher.dream.org.dreamcatcher.analyzer.service.DreamAnalyzerService;

/**
 * Binder of an in-process bind: hands the client the service itself.
 */
public class DreamAnalyzerServiceBinder extends Binder {

    private final DreamAnalyzerService service;

    public DreamAnalyzerServiceBinder(DreamAnalyzerService service) {
        this.service = service;
    }

    public DreamAnalyzerService getService() {
        return service;
    }
}
