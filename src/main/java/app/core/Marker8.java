package app.core;

import androidx.databinding.DataBindingComponent;

/**
 * The data binding component, under the name some of the binding classes use.
 */
public interface Marker8 extends DataBindingComponent {
}
