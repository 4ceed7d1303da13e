package no.brarafen.sporing.controller.model.homePage

/**
 * A list of news teasers.
 */
class NewsTeasers(
    val items: List<NewsTeaser>
)
