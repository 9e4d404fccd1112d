/*
 * Stores each received value in valueState before forwarding it to delegate, so code that reads
 * the state inside delegate already sees the new value.
 */
package app.mapoverlay;

import runtime.MutableValue;

public final class LocationStateCallback implements functions.Callback {
    public final functions.Callback delegate;
    public final MutableValue valueState;

    public LocationStateCallback(functions.Callback delegate, MutableValue valueState) {
        this.delegate = delegate;
        this.valueState = valueState;
    }

    @Override
    public final Object call(Object value) {
        valueState.setValue(value);
        delegate.call(value);
        return lang.VoidResult.INSTANCE;
    }
}
