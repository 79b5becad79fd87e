package com.tortevo.mobile.gymInfo.model

/** A club's information topics as the backend gives them, each with its sections. */
class CompanyTopicList(val topics: List<Topic> = emptyList()) {

    /**
     * Copied into every section when copyTopicInfoToSection runs, so set it first. A later change
     * leaves allSection as it was.
     */
    var companyUuid: String? = null

    /** The sections of every topic, stamped with their topic and club by [copyTopicInfoToSection]. */
    var allSection: List<Section> = emptyList()
        private set

    /**
     * This replaces allSection with fresh copies in topic order, and the topics' own sections are
     * left unstamped. Example: topic A with 2 sections and topic B with 1 give 3 sections, A's
     * first.
     */
    fun copyTopicInfoToSection() {
        allSection = topics.flatMap { topic -> topic.sections.map { it.copy(companyUuid = companyUuid, topicName = topic.name) } }
    }

    data class Topic(val name: String? = null, val sections: List<Section> = emptyList())
}
