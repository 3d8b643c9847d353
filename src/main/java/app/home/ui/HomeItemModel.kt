package app.home.ui

/**
 * One tile of the home screen: its icon and its label.
 */
class HomeItemModel(@JvmField val imageId: Int, @JvmField val label: String)
