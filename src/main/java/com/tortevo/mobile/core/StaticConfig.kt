package com.tortevo.mobile.core

class StaticConfig : IStaticConfig
