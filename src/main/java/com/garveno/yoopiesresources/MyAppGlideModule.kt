package com.garveno.yoopiesresources

import imageloading.AppImageModule

/**
 * Application-level Glide module.
 */
class MyAppGlideModule : AppImageModule()
