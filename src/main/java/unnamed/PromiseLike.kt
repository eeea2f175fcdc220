package unnamed

import expo.modules.kotlin.Promise

/** The promise of a module call, under the name these files give it. */
interface PromiseLike : Promise
