package com.office.word.editer.document.pdf.reader;

import app.core.AppSingletons;
import app.core.PrefsProvider;

import com.fendatec.wordoffice.repository.CustomConfigRepository;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app's shared stores live in statics, made by their first user for the life of the process. Robolectric
 * keeps statics from one test to the next but gives each test a new application: a test that reads the
 * preferences or the databases drops the stores an earlier test's application made, so they are made again
 * from its own.
 */
public final class FreshAppStores {
    private FreshAppStores() {
    }

    public static void clear() {
        PrefsProvider.preferencesStore = null;
        PrefsProvider.databaseRepository = null;
        PrefsProvider.fileItemFactory = null;
        PrefsProvider.customConfigRepository = null;
        AppSingletons.cloudRepository = null;
        ReflectionHelpers.setStaticField(CustomConfigRepository.class, "instance", null);
    }
}
