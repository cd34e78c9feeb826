package com.garveno.yoopiesresources

import com.bumptech.glide.module.AppGlideModule as AppImageModule

/**
 * Application-level Glide module.
 */
class MyAppGlideModule : AppImageModule()
