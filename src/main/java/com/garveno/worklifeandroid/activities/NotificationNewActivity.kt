/*
 * Separate activity class that inherits the entire splash screen flow unchanged.
 */
package com.garveno.worklifeandroid.activities

class NotificationNewActivity : SplashScreenNewActivity()
