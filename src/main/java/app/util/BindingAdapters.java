package app.util;

/**
 * The same text binding adapter under the name some bindings use: setText is inherited from
 * adapters.BindingAdapters.
 */
public class BindingAdapters extends adapters.BindingAdapters {
}
