/*
 * Enum holding a single source constant, SourceTypeHonghu, and nothing else.
 */
package com.didi.sdk.foundation.protobuf

enum class SourceType {
    SourceTypeHonghu
}
