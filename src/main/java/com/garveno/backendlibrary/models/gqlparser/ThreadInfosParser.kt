package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.EmployerProfile

import thread.GqlThreadInfos
import thread.GqlThreadWithParticipants

import com.garveno.backendlibrary.models.ThreadInfos

object ThreadInfosParser {

    /**
     * The given thread infos are not read: employer and thread are parsed from null.
     */
    fun parse(threadInfos: GqlThreadInfos?): ThreadInfos {
        // The result is the same for any argument, since both nested parsers are given null.
        return ThreadInfos(
            EmployerParser.parse(null as EmployerProfile?),
            ThreadParser.parse(null as GqlThreadWithParticipants?)
        )
    }

}
