package o

/*
 * Types that o.HomeViewModel's constructor and fields name and no file declares (written from
 * HomeViewModel, which keeps them but calls nothing on them).
 */

/** The remote-config service the home view model is given. */
class RemoteConfigService

/** The opening-account backend repository the home view model is given. */
class OpeningAccountBeRepository

/** A key the home publishes in its `key` field. */
class KeyData

/** A value the home publishes in its `valueData` field. */
class ValueData
