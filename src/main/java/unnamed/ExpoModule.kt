package unnamed

import expo.modules.kotlin.modules.Module

/** The Expo module class under the name these files give it. */
abstract class ExpoModule : Module()
