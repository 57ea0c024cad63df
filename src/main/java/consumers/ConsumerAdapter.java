package consumers;

import com.ralrilio.fitmencook.activities.faq.FaqActivity;

import io.reactivex.rxjava3.functions.Consumer;

import settings.SettingsFragment;

/**
 * Hands the paid state to a screen; kind picks the screen and target must be of its type.
 * Kind 8: FaqActivity shows its options menu (contact support) only for paid users.
 * Kind 19: SettingsFragment enables the paid preferences.
 */
public final class ConsumerAdapter implements Consumer<Boolean> {
    public final Object target;
    public final int kind;

    public ConsumerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean paid) {
        switch (kind) {
            case 8: {
                FaqActivity activity = (FaqActivity) target;
                activity.hasOptionsMenu = paid;
                activity.invalidateOptionsMenu();
                return;
            }
            default: {
                ((SettingsFragment) target).setPaid(paid);
            }
        }
    }
}
