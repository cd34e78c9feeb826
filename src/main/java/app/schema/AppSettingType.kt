/*
 * Holds the built Apollo ObjectType descriptor for the GraphQL type AppSetting.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AppSettingType {
    companion object {
      val type: com.apollographql.apollo3.api.ObjectType =
          ObjectType.Builder("AppSetting")
              
          .build()
    }
}
