package com.tortevo.mobile.core.model

import com.tortevo.mobile.gymInfo.model.Section

/** A club with the sections of its information topics (contacts, opening hours, ...). */
data class CompanyWithTopics(val company: Company, val topics: List<Section>)
