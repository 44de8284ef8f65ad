package com.rallara.mobile.common.discovery.domain.model

/** A seasonal animation the discovery screen can play (one enum per season). */
interface AnimationType
