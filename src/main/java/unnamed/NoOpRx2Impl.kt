package unnamed

/**
 * 空实现
 */
class NoOpRx2Impl: ServiceMarker {

}
