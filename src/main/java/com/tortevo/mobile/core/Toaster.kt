package com.tortevo.mobile.core

class Toaster : IToaster
