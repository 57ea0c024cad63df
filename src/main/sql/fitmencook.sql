-- Recipe database of the app, as plain SQL. The build pipes src/main/sql/*.sql into sqlite3 to
-- make assets/databases/fitmencook.android.sqlite, which model.Database (SQLiteAssetHelper) opens.
-- Tables and columns follow the app's own queries (RecipeFactory, TagFactory, the news-feed and
-- search queries). Every row exists once per language: languageId 1 = Spanish, 2 = English
-- (ModelConfig.Language). Unqualified column names in those queries must stay unique across the
-- tables they join: sortOrder, colorAsHex and title of getRecipeTags only in tags (of the joins),
-- newsFeedItemId only in newsFeedItemRecipes, ingredientStringForSearch only in recipes.
PRAGMA user_version = 3;

CREATE TABLE recipes (
    id INTEGER PRIMARY KEY,
    recipeId INTEGER NOT NULL,
    languageId INTEGER NOT NULL,
    title TEXT NOT NULL,
    intro TEXT,
    url TEXT,
    servesComment TEXT,
    servesFrom INTEGER NOT NULL DEFAULT 0,
    servesTo INTEGER NOT NULL DEFAULT 0,
    steps TEXT,
    videoLength TEXT,
    videoStart INTEGER NOT NULL DEFAULT 0,
    videoUrl TEXT,
    instagramTag TEXT,
    ingredientStringForSearch TEXT,
    -- id of the news-feed item in which the recipe is new (0: none)
    isNew INTEGER NOT NULL DEFAULT 0,
    -- YYYY-MM-DD
    dateAdded TEXT,
    isBookRecipe INTEGER NOT NULL DEFAULT 0,
    isSpiceRecipe INTEGER NOT NULL DEFAULT 0,
    -- 0: no related recipe
    relatedRecipeId INTEGER NOT NULL DEFAULT 0
);
CREATE UNIQUE INDEX recipes_recipe ON recipes (recipeId, languageId);

CREATE TABLE tags (
    tagId INTEGER NOT NULL,
    languageId INTEGER NOT NULL,
    title TEXT NOT NULL,
    -- six hex digits, no '#'
    colorAsHex TEXT NOT NULL,
    sortOrder INTEGER NOT NULL,
    PRIMARY KEY (tagId, languageId)
);

CREATE TABLE recipeTags (
    recipeId INTEGER NOT NULL,
    tagId INTEGER NOT NULL,
    languageId INTEGER NOT NULL
);
CREATE INDEX recipeTags_recipe ON recipeTags (recipeId, languageId);
CREATE INDEX recipeTags_tag ON recipeTags (tagId, languageId);

CREATE TABLE newsFeedItems (
    newsFeedItemId INTEGER NOT NULL,
    languageId INTEGER NOT NULL,
    title TEXT NOT NULL,
    intro TEXT,
    typeId INTEGER NOT NULL DEFAULT 0,
    -- the first item in sortOrder is the newest
    sortOrder INTEGER NOT NULL,
    linkUrl TEXT,
    linkButtonTitle TEXT,
    videoUrl TEXT,
    videoStart INTEGER NOT NULL DEFAULT 0,
    USOnly INTEGER NOT NULL DEFAULT 0,
    PRIMARY KEY (newsFeedItemId, languageId)
);

CREATE TABLE newsFeedItemRecipes (
    newsFeedItemId INTEGER NOT NULL,
    recipeId INTEGER NOT NULL,
    languageId INTEGER NOT NULL
);
CREATE INDEX newsFeedItemRecipes_item ON newsFeedItemRecipes (newsFeedItemId, languageId);

CREATE TABLE nutrition (
    recipeId INTEGER NOT NULL,
    languageId INTEGER NOT NULL,
    calories INTEGER NOT NULL,
    carbs INTEGER NOT NULL,
    fat INTEGER NOT NULL,
    protein INTEGER NOT NULL,
    fiber INTEGER,
    sugar INTEGER,
    comments TEXT,
    switcherTitle TEXT
);
CREATE INDEX nutrition_recipe ON nutrition (recipeId, languageId);

-- The rows of one ingredient list must come out together (the ingredient query has no ORDER BY):
-- the index makes ingredientLists the outer table, and each list's ingredients follow in rowid
-- order through recipeIngredients_list.
CREATE TABLE ingredientLists (
    id INTEGER NOT NULL,
    recipeId INTEGER NOT NULL,
    languageId INTEGER NOT NULL,
    title TEXT,
    PRIMARY KEY (id, languageId)
);
CREATE INDEX ingredientLists_recipe ON ingredientLists (recipeId, languageId);

CREATE TABLE recipeIngredients (
    ingredientListId INTEGER NOT NULL,
    languageId INTEGER NOT NULL,
    commonIngredientId INTEGER NOT NULL,
    prepExtra TEXT,
    shoppingExtra TEXT,
    -- quantity1 NULL: no amount in that system; quantity2: upper end of a range
    usQuantity1 REAL,
    usQuantity2 REAL,
    imperialQuantity1 REAL,
    imperialQuantity2 REAL,
    metricQuantity1 REAL,
    metricQuantity2 REAL,
    unitsUsId INTEGER,
    unitsMetricId INTEGER,
    unitsImperialId INTEGER
);
CREATE INDEX recipeIngredients_list ON recipeIngredients (ingredientListId, languageId);

CREATE TABLE commonIngredients (
    id INTEGER NOT NULL,
    languageId INTEGER NOT NULL,
    ingredientId INTEGER NOT NULL,
    nameSingular TEXT NOT NULL,
    namePlural TEXT,
    aisleId INTEGER NOT NULL,
    PRIMARY KEY (id, languageId)
);

CREATE TABLE aisles (
    aisleId INTEGER NOT NULL,
    languageId INTEGER NOT NULL,
    title TEXT NOT NULL,
    PRIMARY KEY (aisleId, languageId)
);

CREATE TABLE units (
    unitId INTEGER NOT NULL,
    languageId INTEGER NOT NULL,
    title TEXT NOT NULL,
    titlePlural TEXT,
    PRIMARY KEY (unitId, languageId)
);


-- Tags (a few recipes each); the icons are drawable/ic_tag_<tagId>.
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (1, 1, 'Desayuno', 'F4A300', 1);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (10, 1, 'Comida y cena', '2980B9', 2);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (8, 1, 'Botanas', 'F39C12', 3);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (3, 1, 'Rápidas', 'E4572E', 4);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (15, 1, 'Para preparar', '34495E', 5);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (5, 1, 'Alta en proteína', 'C0392B', 6);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (13, 1, 'Baja en carbohidratos', '8E44AD', 7);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (19, 1, 'Baja en grasa', '2E86C1', 8);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (4, 1, 'Alta en fibra', '8E6C8A', 9);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (16, 1, 'Baja en calorías', '00ACC1', 10);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (11, 1, 'Vegetariana', '27AE60', 11);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (17, 1, 'Keto', '5D6D7E', 12);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (7, 1, 'Sin gluten', '16A085', 13);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (14, 1, 'Sin lácteos', '1ABC9C', 14);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (9, 1, 'Paleo', '6D4C41', 15);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (6, 1, 'A la parrilla', 'D35400', 16);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (12, 1, 'Al horno', 'A04000', 17);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (20, 1, 'Olla lenta', '7D3C98', 18);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (18, 1, 'Un solo sartén', 'B7950B', 19);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (2, 1, 'Sin cocinar', '7FB800', 20);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (1, 2, 'Breakfast', 'F4A300', 1);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (10, 2, 'Lunch & Dinner', '2980B9', 2);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (8, 2, 'Snacks', 'F39C12', 3);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (3, 2, 'Quick', 'E4572E', 4);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (15, 2, 'Meal Prep', '34495E', 5);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (5, 2, 'High Protein', 'C0392B', 6);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (13, 2, 'Low Carb', '8E44AD', 7);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (19, 2, 'Low Fat', '2E86C1', 8);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (4, 2, 'High Fiber', '8E6C8A', 9);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (16, 2, 'Low Calorie', '00ACC1', 10);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (11, 2, 'Vegetarian', '27AE60', 11);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (17, 2, 'Keto', '5D6D7E', 12);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (7, 2, 'Gluten Free', '16A085', 13);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (14, 2, 'Dairy Free', '1ABC9C', 14);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (9, 2, 'Paleo', '6D4C41', 15);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (6, 2, 'Grill', 'D35400', 16);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (12, 2, 'Oven', 'A04000', 17);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (20, 2, 'Slow Cooker', '7D3C98', 18);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (18, 2, 'One Pan', 'B7950B', 19);
INSERT INTO tags (tagId, languageId, title, colorAsHex, sortOrder) VALUES (2, 2, 'No Cook', '7FB800', 20);

-- Units, aisles and the ingredients the recipes share
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (1, 1, 'taza', 'tazas');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (2, 1, 'cda', 'cdas');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (3, 1, 'cdta', 'cdtas');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (4, 1, 'oz', 'oz');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (5, 1, 'lb', 'lbs');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (6, 1, 'g', 'g');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (7, 1, 'ml', 'ml');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (8, 1, 'kg', 'kg');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (9, 1, 'fl oz', 'fl oz');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (10, 1, 'diente', 'dientes');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (11, 1, 'lata', 'latas');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (12, 1, 'pizca', 'pizcas');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (13, 1, 'l', 'l');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (1, 2, 'cup', 'cups');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (2, 2, 'tbsp', 'tbsp');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (3, 2, 'tsp', 'tsp');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (4, 2, 'oz', 'oz');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (5, 2, 'lb', 'lbs');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (6, 2, 'g', 'g');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (7, 2, 'ml', 'ml');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (8, 2, 'kg', 'kg');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (9, 2, 'fl oz', 'fl oz');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (10, 2, 'clove', 'cloves');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (11, 2, 'can', 'cans');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (12, 2, 'pinch', 'pinches');
INSERT INTO units (unitId, languageId, title, titlePlural) VALUES (13, 2, 'l', 'l');
INSERT INTO aisles (aisleId, languageId, title) VALUES (1, 1, 'Frutas y verduras');
INSERT INTO aisles (aisleId, languageId, title) VALUES (2, 1, 'Carnes y mariscos');
INSERT INTO aisles (aisleId, languageId, title) VALUES (3, 1, 'Lácteos y huevos');
INSERT INTO aisles (aisleId, languageId, title) VALUES (4, 1, 'Despensa');
INSERT INTO aisles (aisleId, languageId, title) VALUES (5, 1, 'Especias y condimentos');
INSERT INTO aisles (aisleId, languageId, title) VALUES (6, 1, 'Pan y cereales');
INSERT INTO aisles (aisleId, languageId, title) VALUES (1, 2, 'Produce');
INSERT INTO aisles (aisleId, languageId, title) VALUES (2, 2, 'Meat & Seafood');
INSERT INTO aisles (aisleId, languageId, title) VALUES (3, 2, 'Dairy & Eggs');
INSERT INTO aisles (aisleId, languageId, title) VALUES (4, 2, 'Pantry');
INSERT INTO aisles (aisleId, languageId, title) VALUES (5, 2, 'Spices & Seasonings');
INSERT INTO aisles (aisleId, languageId, title) VALUES (6, 2, 'Bread & Grains');
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (1, 1, 1, 'huevo', 'huevos', 3);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (2, 1, 2, 'pavo molido', 'pavo molido', 2);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (3, 1, 3, 'espinaca', 'espinacas', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (4, 1, 4, 'pimiento', 'pimientos', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (5, 1, 5, 'sal', 'sal', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (6, 1, 6, 'pimienta negra', 'pimienta negra', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (7, 1, 7, 'avena en hojuelas', 'avena en hojuelas', 6);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (8, 1, 8, 'leche de almendra', 'leche de almendra', 3);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (9, 1, 9, 'semillas de chía', 'semillas de chía', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (10, 1, 10, 'mora azul', 'moras azules', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (11, 1, 11, 'miel', 'miel', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (12, 1, 12, 'pechuga de pollo', 'pechugas de pollo', 2);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (13, 1, 13, 'cebolla', 'cebollas', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (14, 1, 14, 'limón', 'limones', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (15, 1, 15, 'arroz integral', 'arroz integral', 6);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (16, 1, 16, 'chile en polvo', 'chile en polvo', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (17, 1, 17, 'comino', 'comino', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (18, 1, 18, 'carne molida magra', 'carne molida magra', 2);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (19, 1, 19, 'frijoles rojos', 'frijoles rojos', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (20, 1, 20, 'tomate triturado', 'tomate triturado', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (21, 1, 21, 'ajo', 'ajo', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (22, 1, 22, 'filete de salmón', 'filetes de salmón', 2);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (23, 1, 23, 'espárrago', 'espárragos', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (24, 1, 24, 'aceite de oliva', 'aceite de oliva', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (25, 1, 25, 'limón amarillo', 'limones amarillos', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (26, 1, 26, 'calabacita', 'calabacitas', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (27, 1, 27, 'albahaca', 'albahaca', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (28, 1, 28, 'piñones', 'piñones', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (29, 1, 29, 'tomate cherry', 'tomates cherry', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (30, 1, 30, 'yogur griego', 'yogur griego', 3);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (31, 1, 31, 'crema de cacahuate', 'crema de cacahuate', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (32, 1, 32, 'proteína en polvo', 'proteína en polvo', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (33, 1, 33, 'chispas de chocolate amargo', 'chispas de chocolate amargo', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (34, 1, 34, 'camote', 'camotes', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (35, 1, 35, 'pimentón', 'pimentón', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (36, 1, 36, 'coliflor', 'coliflor', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (37, 1, 37, 'chícharos y zanahorias congelados', 'chícharos y zanahorias congelados', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (38, 1, 38, 'salsa de soya', 'salsa de soya', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (39, 1, 39, 'cebollín', 'cebollines', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (40, 1, 40, 'camarón', 'camarones', 2);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (41, 1, 41, 'piña', 'piña', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (42, 1, 42, 'lentejas rojas', 'lentejas rojas', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (43, 1, 43, 'zanahoria', 'zanahorias', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (44, 1, 44, 'tallo de apio', 'tallos de apio', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (45, 1, 45, 'caldo de verduras', 'caldo de verduras', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (46, 1, 46, 'manzana', 'manzanas', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (47, 1, 47, 'canela', 'canela', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (48, 1, 48, 'cilantro', 'cilantro', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (1, 2, 1, 'egg', 'eggs', 3);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (2, 2, 2, 'ground turkey', 'ground turkey', 2);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (3, 2, 3, 'spinach', 'spinach', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (4, 2, 4, 'bell pepper', 'bell peppers', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (5, 2, 5, 'salt', 'salt', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (6, 2, 6, 'black pepper', 'black pepper', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (7, 2, 7, 'rolled oats', 'rolled oats', 6);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (8, 2, 8, 'almond milk', 'almond milk', 3);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (9, 2, 9, 'chia seeds', 'chia seeds', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (10, 2, 10, 'blueberry', 'blueberries', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (11, 2, 11, 'honey', 'honey', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (12, 2, 12, 'chicken breast', 'chicken breasts', 2);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (13, 2, 13, 'onion', 'onions', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (14, 2, 14, 'lime', 'limes', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (15, 2, 15, 'brown rice', 'brown rice', 6);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (16, 2, 16, 'chili powder', 'chili powder', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (17, 2, 17, 'cumin', 'cumin', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (18, 2, 18, 'lean ground beef', 'lean ground beef', 2);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (19, 2, 19, 'kidney beans', 'kidney beans', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (20, 2, 20, 'crushed tomatoes', 'crushed tomatoes', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (21, 2, 21, 'garlic', 'garlic', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (22, 2, 22, 'salmon fillet', 'salmon fillets', 2);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (23, 2, 23, 'asparagus', 'asparagus', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (24, 2, 24, 'olive oil', 'olive oil', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (25, 2, 25, 'lemon', 'lemons', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (26, 2, 26, 'zucchini', 'zucchini', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (27, 2, 27, 'basil', 'basil', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (28, 2, 28, 'pine nuts', 'pine nuts', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (29, 2, 29, 'cherry tomato', 'cherry tomatoes', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (30, 2, 30, 'Greek yogurt', 'Greek yogurt', 3);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (31, 2, 31, 'peanut butter', 'peanut butter', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (32, 2, 32, 'protein powder', 'protein powder', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (33, 2, 33, 'dark chocolate chips', 'dark chocolate chips', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (34, 2, 34, 'sweet potato', 'sweet potatoes', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (35, 2, 35, 'paprika', 'paprika', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (36, 2, 36, 'cauliflower', 'cauliflower', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (37, 2, 37, 'frozen peas and carrots', 'frozen peas and carrots', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (38, 2, 38, 'soy sauce', 'soy sauce', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (39, 2, 39, 'green onion', 'green onions', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (40, 2, 40, 'shrimp', 'shrimp', 2);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (41, 2, 41, 'pineapple', 'pineapple', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (42, 2, 42, 'red lentils', 'red lentils', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (43, 2, 43, 'carrot', 'carrots', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (44, 2, 44, 'celery stalk', 'celery stalks', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (45, 2, 45, 'vegetable broth', 'vegetable broth', 4);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (46, 2, 46, 'apple', 'apples', 1);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (47, 2, 47, 'cinnamon', 'cinnamon', 5);
INSERT INTO commonIngredients (id, languageId, ingredientId, nameSingular, namePlural, aisleId) VALUES (48, 2, 48, 'cilantro', 'cilantro', 1);

-- Recipe 1: Turkey Egg Muffins
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (1, 1, 1, 'Muffins de huevo y pavo', 'Hornea una docena el domingo y el desayuno queda listo para la semana. Acompáñalos con la <a href="2">avena remojada</a> para una comida más grande.', 'https://recipes.example.com/es/turkey-egg-muffins/', 'Rinde 12 muffins', 4, 0, 'Precalienta el horno a 175°C (350°F) y engrasa un molde para 12 muffins.' || char(10) || 'Bate los huevos con la sal y la pimienta.' || char(10) || 'Reparte el pavo, la espinaca y el pimiento en el molde y vierte el huevo encima.' || char(10) || 'Hornea de 20 a 25 minutos, hasta que cuajen.', '1:50', 0, 'https://vimeo.example.com/videos/turkey-egg-muffins.mp4', '#turkeyeggmuffins', 'huevo pavo molido espinaca pimiento sal pimienta negra', 0, '2024-02-03', 1, 0, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 1, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 5, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 13, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 7, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 12, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 15, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (1, 1, 210, 3, 13, 21, 1, 2, '3 muffins', 'Por porción');
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (1, 1, 70, 1, 4, 7, 0, 1, '1 muffin', 'Por muffin');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (11, 1, 1, 'Muffins de huevo y pavo');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (11, 1, 1, NULL, NULL, 10, NULL, NULL, NULL, 10, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (11, 1, 2, 'cocido y desmenuzado', NULL, 8, NULL, 8, NULL, 225, NULL, 4, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (11, 1, 3, 'picada', NULL, 1, NULL, 1, NULL, 30, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (11, 1, 4, 'en cubos', 'de cualquier color', 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (12, 1, 1, 'Sazón');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (12, 1, 5, NULL, NULL, 0.25, NULL, NULL, NULL, 1.5, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (12, 1, 6, NULL, NULL, 0.25, NULL, NULL, NULL, 0.5, NULL, 3, 6, NULL);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (2, 1, 2, 'Turkey Egg Muffins', 'Bake a dozen on Sunday and breakfast is ready all week. Pair them with the <a href="2">overnight oats</a> for a bigger meal.', 'https://recipes.example.com/en/turkey-egg-muffins/', 'Makes 12 muffins', 4, 0, 'Heat the oven to 350°F (175°C) and grease a 12-cup muffin tin.' || char(10) || 'Whisk the eggs with the salt and pepper.' || char(10) || 'Divide the turkey, spinach and pepper among the cups and pour the eggs over them.' || char(10) || 'Bake 20 to 25 minutes, until set.', '1:50', 0, 'https://vimeo.example.com/videos/turkey-egg-muffins.mp4', '#turkeyeggmuffins', 'egg ground turkey spinach bell pepper salt black pepper', 0, '2024-02-03', 1, 0, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 1, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 5, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 13, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 7, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 12, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (1, 15, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (1, 2, 210, 3, 13, 21, 1, 2, '3 muffins', 'Per serving');
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (1, 2, 70, 1, 4, 7, 0, 1, '1 muffin', 'Per muffin');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (11, 1, 2, 'Turkey Egg Muffins');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (11, 2, 1, NULL, NULL, 10, NULL, NULL, NULL, 10, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (11, 2, 2, 'cooked and crumbled', NULL, 8, NULL, 8, NULL, 225, NULL, 4, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (11, 2, 3, 'chopped', NULL, 1, NULL, 1, NULL, 30, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (11, 2, 4, 'diced', 'any colour', 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (12, 1, 2, 'Seasoning');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (12, 2, 5, NULL, NULL, 0.25, NULL, NULL, NULL, 1.5, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (12, 2, 6, NULL, NULL, 0.25, NULL, NULL, NULL, 0.5, NULL, 3, 6, NULL);

-- Recipe 2: Overnight Oats with Berries
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (3, 2, 1, 'Avena remojada con moras', 'Sin cocinar: mézclala en la noche y cómela fría en la mañana.', 'https://recipes.example.com/es/overnight-oats-with-berries/', 'Dura 3 días en el refrigerador', 2, 0, 'Mezcla la avena, la leche, la chía y la miel en dos frascos.' || char(10) || 'Tapa y refrigera toda la noche.' || char(10) || 'Decora con las moras antes de servir.', '', 0, '', '#overnightoatswithberries', 'avena en hojuelas leche de almendra semillas de chía miel mora azul', 0, '2024-02-10', 0, 0, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (2, 1, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (2, 2, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (2, 11, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (2, 4, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (2, 15, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (2, 1, 320, 48, 9, 11, 10, 14, '1 frasco', 'Por porción');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (21, 2, 1, 'Avena remojada con moras');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (21, 1, 7, NULL, NULL, 1, NULL, 3, NULL, 90, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (21, 1, 8, NULL, 'sin azúcar', 1.5, NULL, 12, NULL, 360, NULL, 1, 7, 9);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (21, 1, 9, NULL, NULL, 2, NULL, NULL, NULL, 20, NULL, 2, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (21, 1, 11, NULL, NULL, 1, 2, NULL, NULL, 5, 10, 3, 7, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (22, 2, 1, 'Para decorar');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (22, 1, 10, 'frescas o congeladas', NULL, 0.5, NULL, 2.5, NULL, 75, NULL, 1, 6, 4);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (4, 2, 2, 'Overnight Oats with Berries', 'No cooking: mix it at night, eat it cold in the morning.', 'https://recipes.example.com/en/overnight-oats-with-berries/', 'Keeps 3 days in the fridge', 2, 0, 'Stir the oats, milk, chia seeds and honey together in two jars.' || char(10) || 'Cover and refrigerate overnight.' || char(10) || 'Top with the berries before serving.', '', 0, '', '#overnightoatswithberries', 'rolled oats almond milk chia seeds honey blueberry', 0, '2024-02-10', 0, 0, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (2, 1, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (2, 2, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (2, 11, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (2, 4, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (2, 15, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (2, 2, 320, 48, 9, 11, 10, 14, '1 jar', 'Per serving');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (21, 2, 2, 'Overnight Oats with Berries');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (21, 2, 7, NULL, NULL, 1, NULL, 3, NULL, 90, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (21, 2, 8, NULL, 'unsweetened', 1.5, NULL, 12, NULL, 360, NULL, 1, 7, 9);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (21, 2, 9, NULL, NULL, 2, NULL, NULL, NULL, 20, NULL, 2, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (21, 2, 11, NULL, NULL, 1, 2, NULL, NULL, 5, 10, 3, 7, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (22, 2, 2, 'Topping');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (22, 2, 10, 'fresh or frozen', NULL, 0.5, NULL, 2.5, NULL, 75, NULL, 1, 6, 4);

-- Recipe 3: Grilled Chicken Fajita Bowl
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (5, 3, 1, 'Tazón de fajitas de pollo a la parrilla', 'Pollo ahumado y pimientos sobre arroz integral, con un toque de limón.', 'https://recipes.example.com/es/grilled-chicken-fajita-bowl/', '', 4, 0, 'Unta el pollo con la mezcla de especias.' || char(10) || 'Asa el pollo de 6 a 7 minutos por lado, y luego los pimientos y la cebolla hasta que se doren.' || char(10) || 'Rebana el pollo y sírvelo sobre el arroz con las verduras y el limón.', '2:30', 5, 'https://media.example.com/hls/chicken-fajita-bowl/index.m3u8', '#grilledchickenfajitabowl', 'pechuga de pollo pimiento cebolla arroz integral limón chile en polvo comino sal', 0, '2024-03-02', 0, 1, 10);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (3, 10, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (3, 5, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (3, 6, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (3, 7, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (3, 14, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (3, 1, 410, 42, 7, 41, 5, 5, '1 tazón', 'Con arroz');
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (3, 1, 250, 9, 6, 38, 3, 5, '1 tazón', 'Sin arroz');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (31, 3, 1, 'Tazón de fajitas de pollo a la parrilla');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (31, 1, 12, NULL, NULL, 1.5, NULL, 24, NULL, 680, NULL, 5, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (31, 1, 4, 'en tiras', NULL, 3, NULL, NULL, NULL, 3, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (31, 1, 13, 'en rodajas', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (31, 1, 15, 'cocido', NULL, 2, NULL, 13, NULL, 370, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (31, 1, 14, 'en gajos', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (32, 3, 1, 'Mezcla de especias');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (32, 1, 16, NULL, NULL, 2, NULL, NULL, NULL, 5, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (32, 1, 17, NULL, NULL, 1, NULL, NULL, NULL, 2, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (32, 1, 5, NULL, NULL, 0.5, NULL, NULL, NULL, 3, NULL, 3, 6, NULL);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (6, 3, 2, 'Grilled Chicken Fajita Bowl', 'Smoky chicken and peppers over brown rice, with a squeeze of lime.', 'https://recipes.example.com/en/grilled-chicken-fajita-bowl/', '', 4, 0, 'Rub the chicken with the spice mix.' || char(10) || 'Grill the chicken 6 to 7 minutes a side, then the peppers and onion until charred.' || char(10) || 'Slice the chicken and serve over the rice with the vegetables and lime.', '2:30', 5, 'https://media.example.com/hls/chicken-fajita-bowl/index.m3u8', '#grilledchickenfajitabowl', 'chicken breast bell pepper onion brown rice lime chili powder cumin salt', 0, '2024-03-02', 0, 1, 10);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (3, 10, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (3, 5, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (3, 6, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (3, 7, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (3, 14, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (3, 2, 410, 42, 7, 41, 5, 5, '1 bowl', 'With rice');
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (3, 2, 250, 9, 6, 38, 3, 5, '1 bowl', 'Without rice');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (31, 3, 2, 'Grilled Chicken Fajita Bowl');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (31, 2, 12, NULL, NULL, 1.5, NULL, 24, NULL, 680, NULL, 5, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (31, 2, 4, 'sliced', NULL, 3, NULL, NULL, NULL, 3, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (31, 2, 13, 'sliced', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (31, 2, 15, 'cooked', NULL, 2, NULL, 13, NULL, 370, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (31, 2, 14, 'cut in wedges', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (32, 3, 2, 'Spice mix');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (32, 2, 16, NULL, NULL, 2, NULL, NULL, NULL, 5, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (32, 2, 17, NULL, NULL, 1, NULL, NULL, NULL, 2, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (32, 2, 5, NULL, NULL, 0.5, NULL, NULL, NULL, 3, NULL, 3, 6, NULL);

-- Recipe 4: Slow Cooker Beef Chili
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (7, 4, 1, 'Chili de res en olla lenta', 'Prepáralo en la mañana y la cena te espera al volver.', 'https://recipes.example.com/es/slow-cooker-beef-chili/', 'Se puede congelar', 6, 8, 'Dora la carne con la cebolla y el ajo.' || char(10) || 'Pon todo en la olla lenta y mezcla.' || char(10) || 'Cocina de 6 a 8 horas en temperatura baja.', '', 0, '', '#slowcookerbeefchili', 'carne molida magra frijoles rojos tomate triturado cebolla ajo chile en polvo comino sal', 0, '2024-03-16', 1, 1, 11);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 10, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 20, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 4, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 5, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 15, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 14, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (4, 1, 390, 30, 12, 38, 9, 7, '1 1/2 tazas', 'Por porción');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (41, 4, 1, 'Chili de res en olla lenta');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (41, 1, 18, NULL, NULL, 2, NULL, 32, NULL, 900, NULL, 5, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (41, 1, 19, 'escurridos', 'latas de 425 g', 2, NULL, 28, NULL, 800, NULL, 11, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (41, 1, 20, NULL, 'lata de 800 g', 1, NULL, 28, NULL, 800, NULL, 11, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (41, 1, 13, 'picada', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (41, 1, 21, 'picado', NULL, 3, NULL, NULL, NULL, 3, NULL, 10, 10, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (42, 4, 1, 'Sazón');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (42, 1, 16, NULL, NULL, 2, NULL, NULL, NULL, 15, NULL, 2, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (42, 1, 17, NULL, NULL, 1, NULL, NULL, NULL, 2, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (42, 1, 5, NULL, NULL, 1, NULL, NULL, NULL, 6, NULL, 3, 6, NULL);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (8, 4, 2, 'Slow Cooker Beef Chili', 'Set it in the morning, come home to dinner.', 'https://recipes.example.com/en/slow-cooker-beef-chili/', 'Freezes well', 6, 8, 'Brown the beef with the onion and garlic.' || char(10) || 'Put everything in the slow cooker and stir.' || char(10) || 'Cook 6 to 8 hours on low.', '', 0, '', '#slowcookerbeefchili', 'lean ground beef kidney beans crushed tomatoes onion garlic chili powder cumin salt', 0, '2024-03-16', 1, 1, 11);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 10, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 20, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 4, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 5, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 15, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (4, 14, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (4, 2, 390, 30, 12, 38, 9, 7, '1 1/2 cups', 'Per serving');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (41, 4, 2, 'Slow Cooker Beef Chili');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (41, 2, 18, NULL, NULL, 2, NULL, 32, NULL, 900, NULL, 5, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (41, 2, 19, 'drained', '15 oz cans', 2, NULL, 28, NULL, 800, NULL, 11, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (41, 2, 20, NULL, '28 oz can', 1, NULL, 28, NULL, 800, NULL, 11, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (41, 2, 13, 'diced', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (41, 2, 21, 'minced', NULL, 3, NULL, NULL, NULL, 3, NULL, 10, 10, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (42, 4, 2, 'Seasoning');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (42, 2, 16, NULL, NULL, 2, NULL, NULL, NULL, 15, NULL, 2, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (42, 2, 17, NULL, NULL, 1, NULL, NULL, NULL, 2, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (42, 2, 5, NULL, NULL, 1, NULL, NULL, NULL, 6, NULL, 3, 6, NULL);

-- Recipe 5: Sheet Pan Salmon and Asparagus
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (9, 5, 1, 'Salmón con espárragos en charola', 'Una charola, quince minutos y casi nada que lavar.', 'https://recipes.example.com/es/sheet-pan-salmon-and-asparagus/', '', 2, 0, 'Precalienta el horno a 200°C (400°F).' || char(10) || 'Extiende los espárragos en una charola, pon el salmón al centro y báñalo todo con el aceite, el ajo, la sal y la pimienta.' || char(10) || 'Acomoda las rodajas de limón encima y hornea de 12 a 15 minutos.', '1:20', 0, 'https://vimeo.example.com/videos/sheet-pan-salmon.mp4', '#sheetpansalmonandasparagus', 'filete de salmón espárrago aceite de oliva limón amarillo ajo sal pimienta negra', 0, '2024-04-06', 0, 0, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 10, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 18, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 12, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 9, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 17, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 13, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (5, 1, 380, 9, 22, 36, 4, 4, '1 filete con espárragos', 'Por porción');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (51, 5, 1, 'Salmón con espárragos en charola');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (51, 1, 22, NULL, 'de 170 g cada uno', 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (51, 1, 23, 'sin la parte dura', NULL, 1, NULL, 16, NULL, 450, NULL, 5, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (51, 1, 24, NULL, NULL, 1, NULL, NULL, NULL, 15, NULL, 2, 7, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (51, 1, 25, 'en rodajas', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (52, 5, 1, 'Sazón');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (52, 1, 21, 'picado', NULL, 2, NULL, NULL, NULL, 2, NULL, 10, 10, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (52, 1, 5, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (52, 1, 6, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (10, 5, 2, 'Sheet Pan Salmon and Asparagus', 'One pan, fifteen minutes, almost nothing to wash.', 'https://recipes.example.com/en/sheet-pan-salmon-and-asparagus/', '', 2, 0, 'Heat the oven to 400°F (200°C).' || char(10) || 'Spread the asparagus on a sheet pan, put the salmon in the middle and drizzle everything with the oil, garlic, salt and pepper.' || char(10) || 'Lay the lemon slices on top and bake 12 to 15 minutes.', '1:20', 0, 'https://vimeo.example.com/videos/sheet-pan-salmon.mp4', '#sheetpansalmonandasparagus', 'salmon fillet asparagus olive oil lemon garlic salt black pepper', 0, '2024-04-06', 0, 0, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 10, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 18, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 12, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 9, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 17, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (5, 13, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (5, 2, 380, 9, 22, 36, 4, 4, '1 fillet with asparagus', 'Per serving');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (51, 5, 2, 'Sheet Pan Salmon and Asparagus');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (51, 2, 22, NULL, '6 oz each', 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (51, 2, 23, 'trimmed', NULL, 1, NULL, 16, NULL, 450, NULL, 5, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (51, 2, 24, NULL, NULL, 1, NULL, NULL, NULL, 15, NULL, 2, 7, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (51, 2, 25, 'sliced', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (52, 5, 2, 'Seasoning');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (52, 2, 21, 'minced', NULL, 2, NULL, NULL, NULL, 2, NULL, 10, 10, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (52, 2, 5, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (52, 2, 6, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);

-- Recipe 6: Zucchini Noodles with Pesto
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (11, 6, 1, 'Fideos de calabacita con pesto', 'Pesto de albahaca fresca sobre tiras de calabacita cruda.', 'https://recipes.example.com/es/zucchini-noodles-with-pesto/', '', 2, 0, 'Licúa la albahaca, los piñones, el aceite, el ajo y la sal hasta formar una pasta.' || char(10) || 'Mezcla los fideos de calabacita y los tomates con el pesto y sirve.', '', 0, '', '#zucchininoodleswithpesto', 'calabacita tomate cherry albahaca piñones aceite de oliva ajo sal', 0, '2024-04-20', 0, 0, 5);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 10, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 11, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 17, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 13, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 3, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 2, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (6, 1, 330, 12, 29, 7, 4, 8, 'Media receta', 'Por porción');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (61, 6, 1, 'Fideos de calabacita con pesto');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (61, 1, 26, 'en espiral', NULL, 3, NULL, NULL, NULL, 3, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (61, 1, 29, 'en mitades', NULL, 1, NULL, 5, NULL, 150, NULL, 1, 6, 4);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (62, 6, 1, 'Pesto');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (62, 1, 27, 'hojas', NULL, 2, NULL, 2, NULL, 50, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (62, 1, 28, NULL, NULL, 0.25, NULL, 1, NULL, 35, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (62, 1, 24, NULL, NULL, 3, NULL, NULL, NULL, 45, NULL, 2, 7, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (62, 1, 21, NULL, NULL, 1, NULL, NULL, NULL, 1, NULL, 10, 10, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (62, 1, 5, NULL, NULL, 1, NULL, NULL, NULL, 1, NULL, 12, 12, NULL);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (12, 6, 2, 'Zucchini Noodles with Pesto', 'Fresh basil pesto over raw zucchini ribbons.', 'https://recipes.example.com/en/zucchini-noodles-with-pesto/', '', 2, 0, 'Blend the basil, pine nuts, oil, garlic and salt into a paste.' || char(10) || 'Toss the zucchini noodles and tomatoes with the pesto and serve.', '', 0, '', '#zucchininoodleswithpesto', 'zucchini cherry tomato basil pine nuts olive oil garlic salt', 0, '2024-04-20', 0, 0, 5);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 10, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 11, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 17, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 13, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 3, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (6, 2, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (6, 2, 330, 12, 29, 7, 4, 8, 'Half the recipe', 'Per serving');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (61, 6, 2, 'Zucchini Noodles with Pesto');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (61, 2, 26, 'spiralized', NULL, 3, NULL, NULL, NULL, 3, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (61, 2, 29, 'halved', NULL, 1, NULL, 5, NULL, 150, NULL, 1, 6, 4);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (62, 6, 2, 'Pesto');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (62, 2, 27, 'packed leaves', NULL, 2, NULL, 2, NULL, 50, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (62, 2, 28, NULL, NULL, 0.25, NULL, 1, NULL, 35, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (62, 2, 24, NULL, NULL, 3, NULL, NULL, NULL, 45, NULL, 2, 7, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (62, 2, 21, NULL, NULL, 1, NULL, NULL, NULL, 1, NULL, 10, 10, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (62, 2, 5, NULL, NULL, 1, NULL, NULL, NULL, 1, NULL, 12, 12, NULL);

-- Recipe 7: Greek Yogurt Protein Bites
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (13, 7, 1, 'Bocaditos de proteína con yogur griego', 'Una botana dulce con mucha proteína.', 'https://recipes.example.com/es/greek-yogurt-protein-bites/', 'Rinde 12 bocaditos', 12, 0, 'Mezcla el yogur, la crema de cacahuate, la proteína y la avena hasta formar una masa.' || char(10) || 'Forma 12 bolitas y pásalas por las chispas de chocolate.' || char(10) || 'Refrigera 30 minutos.', '', 0, '', '#greekyogurtproteinbites', 'yogur griego crema de cacahuate proteína en polvo avena en hojuelas chispas de chocolate amargo', 0, '2024-05-04', 0, 0, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (7, 8, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (7, 2, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (7, 5, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (7, 11, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (7, 7, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (7, 1, 95, 7, 4, 8, 1, 3, '1 bocadito', 'Por bocadito');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (71, 7, 1, 'Bocaditos de proteína con yogur griego');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (71, 1, 30, NULL, 'natural', 0.5, NULL, 4, NULL, 120, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (71, 1, 31, NULL, NULL, 0.25, NULL, 2, NULL, 65, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (71, 1, 32, 'medidas', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (71, 1, 7, NULL, NULL, 0.5, NULL, 1.5, NULL, 45, NULL, 1, 6, 4);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (72, 7, 1, 'Cubierta');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (72, 1, 33, NULL, NULL, 2, 3, NULL, NULL, 20, 30, 2, 6, NULL);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (14, 7, 2, 'Greek Yogurt Protein Bites', 'A sweet snack with a lot of protein.', 'https://recipes.example.com/en/greek-yogurt-protein-bites/', 'Makes 12 bites', 12, 0, 'Mix the yogurt, peanut butter, protein powder and oats into a dough.' || char(10) || 'Roll into 12 balls and roll them in the chocolate chips.' || char(10) || 'Chill 30 minutes.', '', 0, '', '#greekyogurtproteinbites', 'greek yogurt peanut butter protein powder rolled oats dark chocolate chips', 0, '2024-05-04', 0, 0, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (7, 8, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (7, 2, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (7, 5, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (7, 11, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (7, 7, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (7, 2, 95, 7, 4, 8, 1, 3, '1 bite', 'Per bite');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (71, 7, 2, 'Greek Yogurt Protein Bites');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (71, 2, 30, NULL, 'plain', 0.5, NULL, 4, NULL, 120, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (71, 2, 31, NULL, NULL, 0.25, NULL, 2, NULL, 65, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (71, 2, 32, 'scoops', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (71, 2, 7, NULL, NULL, 0.5, NULL, 1.5, NULL, 45, NULL, 1, 6, 4);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (72, 7, 2, 'Coating');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (72, 2, 33, NULL, NULL, 2, 3, NULL, NULL, 20, 30, 2, 6, NULL);

-- Recipe 8: Sweet Potato Turkey Skillet
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (15, 8, 1, 'Sartén de camote y pavo', 'Todo se cocina en un sartén en unos veinte minutos.', 'https://recipes.example.com/es/sweet-potato-turkey-skillet/', '', 4, 0, 'Cocina el camote en el aceite, tapado, por 8 minutos.' || char(10) || 'Agrega el pavo, el ajo y el sazón y cocina hasta dorar.' || char(10) || 'Incorpora la espinaca hasta que se suavice.', '', 0, '', '#sweetpotatoturkeyskillet', 'pavo molido camote espinaca aceite de oliva pimentón ajo sal', 0, '2024-05-18', 0, 1, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (8, 18, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (8, 9, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (8, 14, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (8, 3, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (8, 10, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (8, 1, 320, 24, 12, 27, 4, 5, '1 1/2 tazas', 'Por porción');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (81, 8, 1, 'Sartén de camote y pavo');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (81, 1, 2, NULL, NULL, 1, NULL, 16, NULL, 450, NULL, 5, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (81, 1, 34, 'en cubos pequeños', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (81, 1, 3, NULL, NULL, 2, NULL, 2, NULL, 60, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (81, 1, 24, NULL, NULL, 1, NULL, NULL, NULL, 15, NULL, 2, 7, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (82, 8, 1, 'Sazón');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (82, 1, 35, NULL, NULL, 1, NULL, NULL, NULL, 2, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (82, 1, 21, 'picado', NULL, 2, NULL, NULL, NULL, 2, NULL, 10, 10, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (82, 1, 5, NULL, NULL, 0.5, NULL, NULL, NULL, 3, NULL, 3, 6, NULL);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (16, 8, 2, 'Sweet Potato Turkey Skillet', 'Everything cooks in one skillet in about twenty minutes.', 'https://recipes.example.com/en/sweet-potato-turkey-skillet/', '', 4, 0, 'Cook the sweet potato in the oil, covered, for 8 minutes.' || char(10) || 'Add the turkey, garlic and seasoning and cook until browned.' || char(10) || 'Stir in the spinach until it wilts.', '', 0, '', '#sweetpotatoturkeyskillet', 'ground turkey sweet potato spinach olive oil paprika garlic salt', 0, '2024-05-18', 0, 1, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (8, 18, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (8, 9, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (8, 14, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (8, 3, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (8, 10, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (8, 2, 320, 24, 12, 27, 4, 5, '1 1/2 cups', 'Per serving');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (81, 8, 2, 'Sweet Potato Turkey Skillet');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (81, 2, 2, NULL, NULL, 1, NULL, 16, NULL, 450, NULL, 5, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (81, 2, 34, 'diced small', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (81, 2, 3, NULL, NULL, 2, NULL, 2, NULL, 60, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (81, 2, 24, NULL, NULL, 1, NULL, NULL, NULL, 15, NULL, 2, 7, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (82, 8, 2, 'Seasoning');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (82, 2, 35, NULL, NULL, 1, NULL, NULL, NULL, 2, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (82, 2, 21, 'minced', NULL, 2, NULL, NULL, NULL, 2, NULL, 10, 10, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (82, 2, 5, NULL, NULL, 0.5, NULL, NULL, NULL, 3, NULL, 3, 6, NULL);

-- Recipe 9: Cauliflower Fried Rice
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (17, 9, 1, 'Arroz frito de coliflor', 'Arroz frito hecho con coliflor rallada en lugar de arroz.', 'https://recipes.example.com/es/cauliflower-fried-rice/', '', 4, 0, 'Saltea la coliflor 5 minutos en un sartén caliente.' || char(10) || 'Agrega los chícharos y las zanahorias, haz espacio y revuelve los huevos.' || char(10) || 'Incorpora la salsa de soya, el ajo y el cebollín.', '', 0, '', '#cauliflowerfriedrice', 'coliflor chícharos y zanahorias congelados huevo cebollín salsa de soya ajo', 0, '2024-06-01', 0, 0, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 17, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 16, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 3, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 18, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 14, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 11, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (9, 1, 140, 14, 5, 9, 5, 6, '1 1/2 tazas', 'Por porción');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (91, 9, 1, 'Arroz frito de coliflor');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (91, 1, 36, 'rallada', '1 cabeza grande', 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (91, 1, 37, NULL, NULL, 1, NULL, 4.5, NULL, 130, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (91, 1, 1, 'batidos', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (91, 1, 39, 'picados', NULL, 3, NULL, NULL, NULL, 3, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (92, 9, 1, 'Salsa');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (92, 1, 38, NULL, NULL, 3, NULL, NULL, NULL, 45, NULL, 2, 7, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (92, 1, 21, 'picado', NULL, 2, NULL, NULL, NULL, 2, NULL, 10, 10, NULL);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (18, 9, 2, 'Cauliflower Fried Rice', 'Fried rice made with riced cauliflower instead of rice.', 'https://recipes.example.com/en/cauliflower-fried-rice/', '', 4, 0, 'Stir-fry the cauliflower 5 minutes in a hot pan.' || char(10) || 'Add the peas and carrots, then push everything aside and scramble the eggs.' || char(10) || 'Stir in the soy sauce, garlic and green onion.', '', 0, '', '#cauliflowerfriedrice', 'cauliflower frozen peas and carrots egg green onion soy sauce garlic', 0, '2024-06-01', 0, 0, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 17, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 16, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 3, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 18, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 14, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (9, 11, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (9, 2, 140, 14, 5, 9, 5, 6, '1 1/2 cups', 'Per serving');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (91, 9, 2, 'Cauliflower Fried Rice');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (91, 2, 36, 'riced', '1 large head', 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (91, 2, 37, NULL, NULL, 1, NULL, 4.5, NULL, 130, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (91, 2, 1, 'beaten', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (91, 2, 39, 'sliced', NULL, 3, NULL, NULL, NULL, 3, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (92, 9, 2, 'Sauce');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (92, 2, 38, NULL, NULL, 3, NULL, NULL, NULL, 45, NULL, 2, 7, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (92, 2, 21, 'minced', NULL, 2, NULL, NULL, NULL, 2, NULL, 10, 10, NULL);

-- Recipe 10: Grilled Shrimp Skewers
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (19, 10, 1, 'Brochetas de camarón a la parrilla', 'Camarón y piña con un glaseado de limón y cilantro.', 'https://recipes.example.com/es/grilled-shrimp-skewers/', 'Rinde 8 brochetas', 4, 0, 'Ensarta el camarón, la piña y el pimiento en 8 brochetas.' || char(10) || 'Bate el glaseado.' || char(10) || 'Asa de 2 a 3 minutos por lado, barnizando con el glaseado.', '1:05', 0, 'https://media.example.com/hls/shrimp-skewers/index.m3u8', '#grilledshrimpskewers', 'camarón piña pimiento limón cilantro miel', 1, '2024-06-15', 0, 0, 3);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 6, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 19, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 16, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 9, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 7, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 8, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (10, 1, 190, 18, 2, 24, 2, 13, '2 brochetas', 'Por porción');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (101, 10, 1, 'Brochetas de camarón a la parrilla');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (101, 1, 40, 'pelados', NULL, 1, NULL, 16, NULL, 450, NULL, 5, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (101, 1, 41, 'en cubos', NULL, 2, NULL, 11.5, NULL, 330, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (101, 1, 4, 'en trozos', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (102, 10, 1, 'Glaseado');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (102, 1, 14, 'el jugo', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (102, 1, 48, 'picado', NULL, 0.25, NULL, NULL, NULL, 5, NULL, 1, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (102, 1, 11, NULL, NULL, 1, NULL, NULL, NULL, 15, NULL, 2, 7, NULL);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (20, 10, 2, 'Grilled Shrimp Skewers', 'Shrimp and pineapple with a lime and cilantro glaze.', 'https://recipes.example.com/en/grilled-shrimp-skewers/', 'Makes 8 skewers', 4, 0, 'Thread the shrimp, pineapple and pepper on 8 skewers.' || char(10) || 'Whisk the glaze.' || char(10) || 'Grill 2 to 3 minutes a side, brushing with the glaze.', '1:05', 0, 'https://media.example.com/hls/shrimp-skewers/index.m3u8', '#grilledshrimpskewers', 'shrimp pineapple bell pepper lime cilantro honey', 1, '2024-06-15', 0, 0, 3);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 6, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 19, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 16, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 9, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 7, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (10, 8, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (10, 2, 190, 18, 2, 24, 2, 13, '2 skewers', 'Per serving');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (101, 10, 2, 'Grilled Shrimp Skewers');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (101, 2, 40, 'peeled', NULL, 1, NULL, 16, NULL, 450, NULL, 5, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (101, 2, 41, 'cubed', NULL, 2, NULL, 11.5, NULL, 330, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (101, 2, 4, 'in chunks', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (102, 10, 2, 'Glaze');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (102, 2, 14, 'juiced', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (102, 2, 48, 'chopped', NULL, 0.25, NULL, NULL, NULL, 5, NULL, 1, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (102, 2, 11, NULL, NULL, 1, NULL, NULL, NULL, 15, NULL, 2, 7, NULL);

-- Recipe 11: Lentil Vegetable Soup
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (21, 11, 1, 'Sopa de lentejas y verduras', 'Una sopa espesa de lentejas rojas y verduras.', 'https://recipes.example.com/es/lentil-vegetable-soup/', '', 6, 0, 'Pon todo en la olla lenta.' || char(10) || 'Cocina 6 horas en temperatura baja, hasta que las lentejas se deshagan.' || char(10) || 'Sazona al gusto.', '', 0, '', '#lentilvegetablesoup', 'lentejas rojas zanahoria tallo de apio cebolla caldo de verduras comino ajo sal', 1, '2024-06-22', 0, 1, 4);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (11, 20, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (11, 11, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (11, 4, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (11, 19, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (11, 16, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (11, 1, 220, 38, 1, 14, 15, 6, '1 1/2 tazas', 'Por porción');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (111, 11, 1, 'Sopa de lentejas y verduras');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (111, 1, 42, 'enjuagadas', NULL, 1.5, NULL, 10, NULL, 290, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (111, 1, 43, 'en cubos', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (111, 1, 44, 'en cubos', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (111, 1, 13, 'picada', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (111, 1, 45, NULL, NULL, 6, NULL, 48, NULL, 1.4, NULL, 1, 13, 9);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (112, 11, 1, 'Sazón');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (112, 1, 17, NULL, NULL, 2, NULL, NULL, NULL, 4, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (112, 1, 21, NULL, NULL, 3, NULL, NULL, NULL, 3, NULL, 10, 10, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (112, 1, 5, NULL, NULL, 1, NULL, NULL, NULL, 6, NULL, 3, 6, NULL);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (22, 11, 2, 'Lentil Vegetable Soup', 'A thick soup of red lentils and vegetables.', 'https://recipes.example.com/en/lentil-vegetable-soup/', '', 6, 0, 'Put everything in the slow cooker.' || char(10) || 'Cook 6 hours on low, until the lentils fall apart.' || char(10) || 'Season to taste.', '', 0, '', '#lentilvegetablesoup', 'red lentils carrot celery stalk onion vegetable broth cumin garlic salt', 1, '2024-06-22', 0, 1, 4);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (11, 20, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (11, 11, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (11, 4, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (11, 19, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (11, 16, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (11, 2, 220, 38, 1, 14, 15, 6, '1 1/2 cups', 'Per serving');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (111, 11, 2, 'Lentil Vegetable Soup');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (111, 2, 42, 'rinsed', NULL, 1.5, NULL, 10, NULL, 290, NULL, 1, 6, 4);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (111, 2, 43, 'diced', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (111, 2, 44, 'diced', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (111, 2, 13, 'diced', NULL, 1, NULL, NULL, NULL, 1, NULL, NULL, NULL, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (111, 2, 45, NULL, NULL, 6, NULL, 48, NULL, 1.4, NULL, 1, 13, 9);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (112, 11, 2, 'Seasoning');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (112, 2, 17, NULL, NULL, 2, NULL, NULL, NULL, 4, NULL, 3, 6, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (112, 2, 21, NULL, NULL, 3, NULL, NULL, NULL, 3, NULL, 10, 10, NULL);
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (112, 2, 5, NULL, NULL, 1, NULL, NULL, NULL, 6, NULL, 3, 6, NULL);

-- Recipe 12: Baked Apple Chips
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (23, 12, 1, 'Chips de manzana al horno', 'Rebanadas delgadas de manzana horneadas despacio hasta quedar crujientes.', 'https://recipes.example.com/es/baked-apple-chips/', '', 2, 4, 'Precalienta el horno a 110°C (225°F).' || char(10) || 'Acomoda las rebanadas en charolas con papel y espolvorea la canela.' || char(10) || 'Hornea 2 horas, volteando una vez, y deja enfriar para que se pongan crujientes.', '', 0, '', '#bakedapplechips', 'manzana canela', 1, '2024-06-29', 0, 0, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 8, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 12, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 19, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 16, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 7, 1);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 14, 1);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (12, 1, 95, 25, 0, 0, 4, 19, '1 taza', 'Por porción');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (121, 12, 1, 'Chips de manzana al horno');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (121, 1, 46, 'en rebanadas delgadas', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (122, 12, 1, 'Sazón');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (122, 1, 47, NULL, NULL, 1, NULL, NULL, NULL, 2, NULL, 3, 6, NULL);
INSERT INTO recipes (id, recipeId, languageId, title, intro, url, servesComment, servesFrom, servesTo, steps, videoLength, videoStart, videoUrl, instagramTag, ingredientStringForSearch, isNew, dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId) VALUES (24, 12, 2, 'Baked Apple Chips', 'Thin apple slices baked slowly until crisp.', 'https://recipes.example.com/en/baked-apple-chips/', '', 2, 4, 'Heat the oven to 225°F (110°C).' || char(10) || 'Lay the slices on lined sheets and dust with cinnamon.' || char(10) || 'Bake 2 hours, turning once, then cool to crisp.', '', 0, '', '#bakedapplechips', 'apple cinnamon', 1, '2024-06-29', 0, 0, 0);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 8, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 12, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 19, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 16, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 7, 2);
INSERT INTO recipeTags (recipeId, tagId, languageId) VALUES (12, 14, 2);
INSERT INTO nutrition (recipeId, languageId, calories, carbs, fat, protein, fiber, sugar, comments, switcherTitle) VALUES (12, 2, 95, 25, 0, 0, 4, 19, '1 cup', 'Per serving');
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (121, 12, 2, 'Baked Apple Chips');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (121, 2, 46, 'thinly sliced', NULL, 2, NULL, NULL, NULL, 2, NULL, NULL, NULL, NULL);
INSERT INTO ingredientLists (id, recipeId, languageId, title) VALUES (122, 12, 2, 'Seasoning');
INSERT INTO recipeIngredients (ingredientListId, languageId, commonIngredientId, prepExtra, shoppingExtra, usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, unitsUsId, unitsMetricId, unitsImperialId) VALUES (122, 2, 47, NULL, NULL, 1, NULL, NULL, NULL, 2, NULL, 3, 6, NULL);

-- News feed: cards 1..8 (card screens) with their recipes; item 1 is the newest (first in sortOrder).
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (1, 1, 'Nuevas esta semana', 'Tres recetas nuevas para probar.', 1, 1, NULL, NULL, 'https://media.example.com/hls/new-this-week/index.m3u8', 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (1, 10, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (1, 11, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (1, 12, 1);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (2, 1, 'Listas en un momento', 'Cenas listas en treinta minutos o menos.', 2, 2, 'https://recipes.example.com/collections/quick/', 'Ver más', NULL, 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (2, 3, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (2, 8, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (2, 9, 1);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (3, 1, 'Recetas destacadas', 'Las recetas que más cocinan nuestros lectores.', 2, 3, 'https://recipes.example.com/collections/featured/', NULL, NULL, 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (3, 1, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (3, 5, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (3, 7, 1);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (4, 1, 'Otras favoritas', 'Más ideas para la semana.', 2, 4, NULL, NULL, NULL, 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (4, 2, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (4, 6, 1);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (5, 1, 'Carne una vez al día', 'Comidas vegetales casi todo el día y una sola con carne.', 2, 5, 'https://recipes.example.com/collections/meat-once-a-day/', 'Saber más', NULL, 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (5, 2, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (5, 4, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (5, 6, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (5, 11, 1);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (6, 1, 'Keto', 'Bajas en carbohidratos y llenas de sabor.', 2, 6, NULL, NULL, 'https://vimeo.example.com/videos/keto-basics.mp4', 10, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (6, 5, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (6, 6, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (6, 9, 1);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (7, 1, 'Comida sureña saludable', 'Comida reconfortante más ligera.', 2, 7, 'https://recipes.example.com/collections/southern/', NULL, NULL, 0, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (7, 4, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (7, 8, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (7, 12, 1);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (8, 1, 'Mediterránea', 'Aceite de oliva, pescado y verduras.', 2, 8, NULL, NULL, NULL, 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (8, 5, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (8, 6, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (8, 10, 1);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (1, 2, 'New this week', 'Three new recipes to try.', 1, 1, NULL, NULL, 'https://media.example.com/hls/new-this-week/index.m3u8', 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (1, 10, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (1, 11, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (1, 12, 2);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (2, 2, 'Get it done', 'Dinners that are ready in thirty minutes or less.', 2, 2, 'https://recipes.example.com/collections/quick/', 'See more', NULL, 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (2, 3, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (2, 8, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (2, 9, 2);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (3, 2, 'Featured recipes', 'The recipes our readers cook most.', 2, 3, 'https://recipes.example.com/collections/featured/', NULL, NULL, 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (3, 1, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (3, 5, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (3, 7, 2);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (4, 2, 'Other favourites', 'More ideas for the week.', 2, 4, NULL, NULL, NULL, 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (4, 2, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (4, 6, 2);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (5, 2, 'Meat once a day', 'Plant-based most of the day, with one meat meal.', 2, 5, 'https://recipes.example.com/collections/meat-once-a-day/', 'Learn more', NULL, 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (5, 2, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (5, 4, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (5, 6, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (5, 11, 2);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (6, 2, 'Keto', 'Low in carbs, high in flavour.', 2, 6, NULL, NULL, 'https://vimeo.example.com/videos/keto-basics.mp4', 10, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (6, 5, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (6, 6, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (6, 9, 2);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (7, 2, 'Healthy southern comfort', 'Comfort food made lighter.', 2, 7, 'https://recipes.example.com/collections/southern/', NULL, NULL, 0, 1);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (7, 4, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (7, 8, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (7, 12, 2);
INSERT INTO newsFeedItems (newsFeedItemId, languageId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly) VALUES (8, 2, 'Mediterranean', 'Olive oil, fish and vegetables.', 2, 8, NULL, NULL, NULL, 0, 0);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (8, 5, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (8, 6, 2);
INSERT INTO newsFeedItemRecipes (newsFeedItemId, recipeId, languageId) VALUES (8, 10, 2);
