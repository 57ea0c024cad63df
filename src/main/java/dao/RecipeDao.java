package dao;

import com.ralrilio.fitmencook.FitMenCookApplication;
import com.ralrilio.fitmencook.model.Database;

/** Data access over the recipe asset database (db) of the running application. */
public class RecipeDao {
    public final int kind;
    public final Database db;

    public RecipeDao(int kind) {
        this.kind = kind;
        this.db = Database.getInstance(FitMenCookApplication.instance);
    }
}
