package com.tortevo.mobile.core

interface IStaticConfig
