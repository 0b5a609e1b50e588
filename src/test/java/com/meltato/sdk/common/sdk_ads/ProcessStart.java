package com.meltato.sdk.common.sdk_ads;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.office.word.editer.document.pdf.reader.FreshAppStores;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * Runs the manifest's start-up provider (WorkManager, the process lifecycle) for the application of
 * this test. Robolectric makes a new application for each test but keeps static state, so the
 * process-wide start-up record, WorkManager, the app's stores and the process lifecycle's counters and observers of the test before are cleared
 * first, as in a fresh process.
 */
public final class ProcessStart {
    private ProcessStart() {
    }

    public static void run(Application app) {
        FreshAppStores.clear();
        try {
            set(AppInitializer.class, null, "sInstance", null);
            WorkManagerImpl.setDelegate(null);
            set(WorkManagerImpl.class, null, "sDefaultInstance", null);
            Object process = ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, process, "startedCounter", 0);
            set(ProcessLifecycleOwner.class, process, "resumedCounter", 0);
            set(ProcessLifecycleOwner.class, process, "pauseSent", true);
            set(ProcessLifecycleOwner.class, process, "stopSent", true);
            LifecycleRegistry lifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            // The observers that the applications of earlier tests added would hear this one's events.
            Field observers = LifecycleRegistry.class.getDeclaredField("observerMap");
            observers.setAccessible(true);
            List<LifecycleObserver> stale = new ArrayList<>();
            for (Object entry : (Iterable<?>) observers.get(lifecycle)) {
                Object observer = ((Map.Entry<?, ?>) entry).getKey();
                Application owner = application(observer, 2);
                if (owner != null && owner != app) {
                    stale.add((LifecycleObserver) observer);
                }
            }
            for (LifecycleObserver observer : stale) {
                lifecycle.removeObserver(observer);
            }
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                lifecycle.setCurrentState(Lifecycle.State.CREATED);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    /** The application an observer belongs to: itself, or one its fields (or theirs) hold. */
    private static Application application(Object value, int depth) throws IllegalAccessException {
        if (value instanceof Application) {
            return (Application) value;
        }
        if (value == null || depth == 0 || value.getClass().getName().startsWith("java.")) {
            return null;
        }
        for (Field field : value.getClass().getDeclaredFields()) {
            if (field.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Application found = application(field.get(value), depth - 1);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
