package app.core;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelRegistry {

    public final FactoryMap factories;
    public final LoaderRegistry loaderRegistry;

    /**
     * Only LoaderRegistry receives the pool. FactoryMap starts empty.
     */
    public ModelRegistry(@NonNull Pools.Pool factory) {
        // Khởi tạo các Registry nội bộ để quản lý việc tạo và cache các ModelLoader.
        LoaderRegistry loaders = new LoaderRegistry(factory);
        FactoryMap factories = new FactoryMap();

        this.factories = factories;
        this.loaderRegistry = loaders;
    }

    @NonNull
    public synchronized ArrayList getModelLoaders(@NonNull Class javaClass) {
        LoaderRegistry registry = this.loaderRegistry;

        return registry.e(javaClass);
    }


    public static final class FactoryMap {

        /**
         * Raw HashMap, empty on creation.
         */
        public final HashMap entries;

        FactoryMap() {
            this.entries = new HashMap();
        }
        public static final class ModelLoaderList<Model> {

            public final List<ModelLoader<Model, ?>> loaders;

            /**
             * Keeps the given list itself, not a copy.
             */
            public ModelLoaderList(List<ModelLoader<Model, ?>> loaderList) {
                this.loaders = loaderList;
            }
        }
    }

    /** A model task: its use case, the version of its rules and where they are downloaded from. */
    public static final class Task {
        public final String useCase;
        public final int version;
        public final String ruleUrl;

        public Task(String useCase, int version, String ruleUrl) {
            this.useCase = useCase;
            this.version = version;
            this.ruleUrl = ruleUrl;
        }
    }
}
