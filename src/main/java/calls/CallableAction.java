package calls;

import android.content.Context;

import com.ralrilio.fitmencook.FitMenCookApplication;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.factories.TagFactory;

import java.util.concurrent.Callable;

/**
 * Background load of the home tab (kind 10, the only kind): the tags of the current language with
 * their recipe counts, in the tags' sort order.
 */
public final class CallableAction implements Callable<Object> {
    public final int kind;

    public CallableAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        final Context context = FitMenCookApplication.instance;
        return new TagFactory(Database.getInstance(context), context)
                .getTagsForLanguage(ModelConfig.getLanguageId(context));
    }
}
