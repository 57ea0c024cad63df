package app.core

/** Glide's model cache (model and size -> the loader's key) under this name. */
typealias ModelCache = com.bumptech.glide.load.model.ModelCache<Any, Any>
