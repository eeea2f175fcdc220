package unnamed

/** The location sources of a [ModuleOwner], primary first. */
class SourceGroup(val sources: List<LocationSource>)
