/*
 * SendRegData5 contract: an IUseCase typed on RegData5Params and Unit, adding no members.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.usecases.common.IUseCase
import hu.brivira.domain.usecases.parameters.RegData5Params

interface SendRegData5UseCase : IUseCase<RegData5Params, Unit>
