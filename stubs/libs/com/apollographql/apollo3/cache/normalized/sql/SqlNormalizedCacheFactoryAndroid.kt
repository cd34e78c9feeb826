// Stands in for the Android factory of Apollo's SQL normalized cache,
// SqlNormalizedCacheFactory(Context, name) of apollo-normalized-cache-sqlite-android (served by no
// registry here): one cache per name, kept by Apollo's served memory cache for the process.
package com.apollographql.apollo3.cache.normalized.sql

import android.content.Context
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.api.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory

private val caches = mutableMapOf<String, NormalizedCache>()

fun SqlNormalizedCacheFactory(context: Context, name: String? = "apollo.db"): NormalizedCacheFactory =
    object : NormalizedCacheFactory() {
        override fun create(): NormalizedCache = synchronized(caches) {
            caches.getOrPut(name ?: "apollo.db") { MemoryCacheFactory().create() }
        }
    }
