/*
 * Builds HiddenDirectives from an optional fragment, dropping null mobile entries before
 * DisplayableResourceParser.parseList. A null fragment passes null on to parseList.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.HiddenDirectivesFragment

import com.garveno.backendlibrary.models.daldevel.HiddenDirectives

object HiddenDirectivesParser {
    fun parse(hiddenDirective: HiddenDirectivesFragment?) = HiddenDirectives(
        mobile = DisplayableResourceParser.parseList(hiddenDirective?.mobile?.filterNotNull()),
    )
}
