/*
 * Tests the view-model providers that screens use, built on a real FragmentActivity that hosts one
 * headless fragment tagged "screen". The first two tests pass provider objects to
 * AnalyticsLogger.createViewModelLazy. They then compare the view model it returns with one
 * fetched straight from a ViewModelProvider, which shows the store it was put in. The last two
 * tests register observer wrappers on live data and record each value delivered to them in a list.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** View models made through the screens' store, extras and factory providers, and the observers the screens register. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelProvidersTest {
    /**
     * The class is public and static with a no-argument constructor, so the default factory can
     * create it by reflection.
     */
    public static class CounterViewModel extends ViewModel {
        final MutableLiveData<String> data = new MutableLiveData<>();
    }

    private FragmentActivity activity;
    private Fragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment();
        // The activity is already resumed, so commitNow brings this container-less fragment up to
        // that state at once. Observers registered on it are therefore active immediately, and
        // setValue reaches them before it returns.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "screen").commitNow();
    }

    @Test
    public void activityProvidersShareTheActivityViewModel() {
        // All three providers are built from the fragment alone. Even so, the assertion below
        // shows that the view model lives in the host activity's store.
        ViewModelLazy<CounterViewModel> lazy = AnalyticsLogger.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(CounterViewModel.class), new ViewModelStoreProvider(fragment),
                new CreationExtrasProvider(fragment), new ViewModelFactoryProvider(fragment));

        CounterViewModel viewModel = lazy.getValue();

        assertSame(new ViewModelProvider(activity).get(CounterViewModel.class), viewModel);
        // A second getValue returns the cached instance instead of asking the providers again.
        assertSame(viewModel, lazy.getValue());
    }

    @Test
    public void lazyOwnerProvidersScopeTheViewModelToTheFragment() {
        // The owner is a Kotlin Lazy over the fragment, so the store, extras and factory all come
        // from the fragment itself. The view model therefore matches the fragment's store and
        // differs from the activity's.
        Lazy owner = LazyKt.lazy(new OwnerProvider(new FragmentProvider(fragment)));
        ViewModelLazy<CounterViewModel> lazy = AnalyticsLogger.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(CounterViewModel.class), new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner), new FactoryProvider(fragment, owner));

        CounterViewModel viewModel = lazy.getValue();

        assertSame(new ViewModelProvider(fragment).get(CounterViewModel.class), viewModel);
        assertNotSame(new ViewModelProvider(activity).get(CounterViewModel.class), viewModel);
    }

    @Test
    public void observersFireOnChangesUntilAnEqualWrapperIsRemoved() {
        MutableLiveData<String> data = new ViewModelProvider(activity).get(CounterViewModel.class).data;
        List<Object> seen = new ArrayList<>();
        Function1<Object, Unit> onChanged = value -> {
            seen.add(value);
            return Unit.INSTANCE;
        };
        data.observe(fragment, new ObserverAdapter(onChanged));

        // The owner is resumed, so "first" is delivered at once. After the removal, "second"
        // reaches no observer, which leaves exactly one entry in the list.
        data.setValue("first");
        // A second wrapper around the same function is the same observer to the live data.
        data.removeObserver(new ObserverAdapter(onChanged));
        data.setValue("second");

        assertEquals(Arrays.asList("first"), seen);
    }

    @Test
    public void acceptObserversReceiveValues() {
        MutableLiveData<String> data = new MutableLiveData<>();
        List<Object> seen = new ArrayList<>();
        // LiveDataObserver passes each value to the function. With an active owner, the single
        // setValue records exactly one value.
        data.observe(fragment, new LiveDataObserver(value -> {
            seen.add(value);
            return Unit.INSTANCE;
        }));

        data.setValue("file.docx");

        assertEquals(Arrays.asList("file.docx"), seen);
    }
}
