package com.google.gson.internal

/** The kind-switched provider e under the name the tag recipes screen's graph uses. */
typealias ProviderFactory = e
