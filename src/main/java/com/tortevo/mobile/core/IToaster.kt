package com.tortevo.mobile.core

interface IToaster
