package app.content;

import androidx.databinding.BaseObservable;

/**
 * View model of fragment_upgrade: the text its title view shows.
 */
public class TextViewModel extends BaseObservable {
    public String text;

    public TextViewModel(String text) {
        this.text = text;
    }
}
